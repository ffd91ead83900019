// Stand-in for the JG SSP (JiGuang ad aggregation) SDK core: a loaded native ad; the app releases it when done.
package cn.jiguang.jgssp.ad.data;

public interface ADJgNativeAdInfo extends ADJgAdInfo {
    void release();
}
