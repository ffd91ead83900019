// Stand-in for the JG SSP (JiGuang ad aggregation) SDK core: native video callbacks (none are sent).
package cn.jiguang.jgssp.ad.listener;

public interface ADJgNativeVideoListener {
}
