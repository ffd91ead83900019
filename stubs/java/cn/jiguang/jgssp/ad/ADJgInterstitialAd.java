// Stand-in for the JG SSP (JiGuang ad aggregation) SDK core: an interstitial, shown full screen over the activity.
package cn.jiguang.jgssp.ad;

import android.app.Activity;

import cn.jiguang.jgssp.ad.data.ADJgInterstitialAdInfo;
import cn.jiguang.jgssp.ad.error.ADJgError;
import cn.jiguang.jgssp.ad.listener.ADJgInterstitialAdListener;
import standin.ads.StandInAds;

public class ADJgInterstitialAd {
    private ADJgInterstitialAdListener listener;

    public ADJgInterstitialAd(Activity activity) {
    }

    public void setListener(ADJgInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String posId) {
        StandInAds.load("jg", () -> {
            ADJgInterstitialAdInfo info = new ADJgInterstitialAdInfo() {
                private boolean shown;

                @Override
                public boolean isReady() {
                    return true;
                }

                @Override
                public boolean hasShown() {
                    return shown;
                }

                @Override
                public boolean hasExpired() {
                    return false;
                }

                @Override
                public void showInterstitial(Activity activity) {
                    if (shown) return;
                    shown = true;
                    StandInAds.showFullScreen(activity, "JG " + posId, StandInAds.INTERSTITIAL_MS, () -> listener.onAdClick(this), () -> listener.onAdClose(this));
                    listener.onAdExpose(this);
                }
            };
            listener.onAdReceive(info);
            listener.onAdReady(info);
        }, () -> listener.onAdFailed(new ADJgError(-1, "没有广告")));
    }
}
