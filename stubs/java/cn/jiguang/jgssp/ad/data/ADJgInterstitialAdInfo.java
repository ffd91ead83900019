// Stand-in for the JG SSP (JiGuang ad aggregation) SDK core: a loaded interstitial.
package cn.jiguang.jgssp.ad.data;

import android.app.Activity;

public interface ADJgInterstitialAdInfo extends ADJgAdInfo {
    boolean isReady();

    boolean hasShown();

    boolean hasExpired();

    void showInterstitial(Activity activity);
}
