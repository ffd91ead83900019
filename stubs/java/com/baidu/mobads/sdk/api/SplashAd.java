// Stand-in for the Baidu mobads SDK: a splash ad.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.ViewGroup;

import java.util.HashMap;

import standin.ads.StandInAds;

public class SplashAd {
    private final String placeId;
    private final SplashInteractionListener listener;
    private boolean ready;

    public SplashAd(Context context, String placeId, RequestParameters parameters, SplashInteractionListener listener) {
        this.placeId = placeId;
        this.listener = listener;
    }

    public void load() {
        StandInAds.load("baidu", () -> {
            ready = true;
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        }, () -> listener.onAdFailed("没有广告"));
    }

    public void loadAndShow(ViewGroup container) {
        StandInAds.load("baidu", () -> {
            ready = true;
            listener.onADLoaded();
            show(container);
        }, () -> listener.onAdFailed("没有广告"));
    }

    public boolean isReady() {
        return ready;
    }

    public void show(ViewGroup container) {
        if (!ready) return;
        ready = false;
        StandInAds.show(container, "Baidu " + placeId, StandInAds.SPLASH_MS, listener::onAdClick, null, listener::onAdDismissed);
        listener.onAdPresent();
    }

    public String getECPMLevel() {
        return String.valueOf(StandInAds.price("baidu"));
    }

    public void biddingSuccess(String price) {
        StandInAds.notice("baidu", "win " + price);
    }

    public void biddingFail(String reason) {
        StandInAds.notice("baidu", "loss " + reason);
    }

    public void biddingFail(String reason, HashMap<String, Object> winInfo) {
        StandInAds.notice("baidu", "loss " + reason + " " + winInfo);
    }
}
