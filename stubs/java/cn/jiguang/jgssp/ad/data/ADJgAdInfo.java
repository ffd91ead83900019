// Stand-in for the JG SSP (JiGuang ad aggregation) SDK core: a loaded ad.
package cn.jiguang.jgssp.ad.data;

public interface ADJgAdInfo {
}
