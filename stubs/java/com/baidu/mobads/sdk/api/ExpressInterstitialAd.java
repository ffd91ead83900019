// Stand-in for the Baidu mobads SDK: an interstitial, shown full screen over the activity.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;

import standin.ads.StandInAds;

public class ExpressInterstitialAd {
    private final Context context;
    private final String placeId;
    private ExpressInterstitialListener listener;
    private boolean ready;

    public ExpressInterstitialAd(Context context, String placeId) {
        this.context = context;
        this.placeId = placeId;
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(InterAdDownloadWindowListener listener) {
    }

    /**
     * setDialogFrame is ignored here, so the ad is always full screen, where the Baidu SDK can
     * show it in a dialog frame.
     */
    public void setDialogFrame(boolean dialogFrame) {
    }

    public void setRequestParameters(RequestParameters parameters) {
    }

    public void load() {
        StandInAds.load("baidu", () -> {
            ready = true;
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        }, () -> listener.onNoAd(3040, "没有广告"));
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        show((Activity) context);
    }

    public void show(Activity activity) {
        if (!ready) return;
        ready = false;
        StandInAds.showFullScreen(activity, "Baidu " + placeId, StandInAds.INTERSTITIAL_MS, listener::onAdClick, listener::onAdClose);
        listener.onADExposed();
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

    public interface InterAdDownloadWindowListener {
        void onADPrivacyClick();

        void onADPrivacyClose();

        void onADPermissionShow();

        void onADPermissionClose();

        void adDownloadWindowShow();

        void adDownloadWindowClose();
    }
}
