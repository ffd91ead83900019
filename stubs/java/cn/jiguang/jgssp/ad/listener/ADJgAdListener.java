// Stand-in for the JG SSP (JiGuang ad aggregation) SDK core: the common type of its ad listeners.
package cn.jiguang.jgssp.ad.listener;

public interface ADJgAdListener {
}
