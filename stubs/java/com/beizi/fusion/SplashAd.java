// Stand-in for the BeiZi fusion ad SDK: a splash ad.
package com.beizi.fusion;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import standin.ads.StandInAds;

public class SplashAd {
    private final String adUnitId;
    private final AdListener listener;
    private boolean loaded;
    private View shown;

    public SplashAd(Context context, View skipView, String adUnitId, AdListener listener, long timeoutMillis) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void loadAd(int widthDp, int heightDp) {
        StandInAds.load("beizi", () -> {
            loaded = true;
            listener.onAdLoaded();
        }, () -> listener.onAdFailedToLoad(3));
    }

    public void show(ViewGroup container) {
        if (!loaded) return;
        loaded = false;
        shown = StandInAds.show(container, "BeiZi " + adUnitId, StandInAds.SPLASH_MS, listener::onAdClicked, listener::onAdTick, listener::onAdClosed);
        listener.onAdShown();
    }

    /** Takes the ad off the screen; it reports nothing more. */
    public void cancel(Context context) {
        loaded = false;
        if (shown != null && shown.getParent() != null) ((ViewGroup) shown.getParent()).removeView(shown);
    }

    public void reportNotShow() {
        if (loaded) StandInAds.notice("beizi", "not shown " + adUnitId);
    }
}
