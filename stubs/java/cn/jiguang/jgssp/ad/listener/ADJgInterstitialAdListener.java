// Stand-in for the JG SSP (JiGuang ad aggregation) SDK core: interstitial callbacks.
package cn.jiguang.jgssp.ad.listener;

import cn.jiguang.jgssp.ad.data.ADJgInterstitialAdInfo;
import cn.jiguang.jgssp.ad.error.ADJgError;

public interface ADJgInterstitialAdListener extends ADJgAdListener {
    void onAdReady(ADJgInterstitialAdInfo info);

    void onAdReceive(ADJgInterstitialAdInfo info);

    void onAdFailed(ADJgError error);

    void onAdExpose(ADJgInterstitialAdInfo info);

    void onAdClose(ADJgInterstitialAdInfo info);

    void onAdClick(ADJgInterstitialAdInfo info);
}
