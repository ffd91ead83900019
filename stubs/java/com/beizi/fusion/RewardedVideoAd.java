// Stand-in for the BeiZi fusion ad SDK: a reward video, played full screen over the activity.
package com.beizi.fusion;

import android.app.Activity;
import android.content.Context;

import standin.ads.StandInAds;

public class RewardedVideoAd {
    private final String adUnitId;
    private final RewardedVideoAdListener listener;
    private boolean loaded;

    public RewardedVideoAd(Context context, String adUnitId, RewardedVideoAdListener listener, long timeoutMillis, int orientation) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void loadAd() {
        StandInAds.load("beizi", () -> {
            loaded = true;
            listener.onRewardedVideoAdLoaded();
        }, () -> listener.onRewardedVideoAdFailedToLoad(3));
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void showAd(Activity activity) {
        if (!loaded) return;
        loaded = false;
        StandInAds.showFullScreen(activity, "BeiZi " + adUnitId, StandInAds.VIDEO_MS, listener::onRewardedVideoClick, () -> {
            listener.onRewardedVideoComplete();
            listener.onRewarded();
            listener.onRewardedVideoAdClosed();
        });
        listener.onRewardedVideoAdShown();
    }

    public void destroy() {
        loaded = false;
    }
}
