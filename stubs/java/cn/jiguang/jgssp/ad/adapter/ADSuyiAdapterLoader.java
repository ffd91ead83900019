// Stand-in for the JG SSP (JiGuang ad aggregation) SDK core: what a platform adapter's loader offers the SDK.
package cn.jiguang.jgssp.ad.adapter;

public interface ADSuyiAdapterLoader<A, L> {
    void loadAd(A ad, ADSuyiAdapterParams params, L listener);

    void release();

    void onPaused();

    void onResumed();
}
