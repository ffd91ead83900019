// Stand-in for the Mintegral (MBridge) SDK: a splash ad.
package com.mbridge.msdk.out;

import android.app.Activity;
import android.view.ViewGroup;

import standin.ads.StandInAds;

public class MBSplashHandler {
    private final MBridgeIds ids;
    private MBSplashLoadListener loadListener;
    private MBSplashShowListener showListener;
    private boolean ready;

    public MBSplashHandler(Activity activity, String placementId, String unitId) {
        ids = new MBridgeIds(placementId, unitId);
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void setSplashLoadListener(MBSplashLoadListener listener) {
        loadListener = listener;
    }

    public void setSplashShowListener(MBSplashShowListener listener) {
        showListener = listener;
    }

    public void preLoad() {
        StandInAds.load("mtg", () -> {
            ready = true;
            loadListener.onLoadSuccessed(ids, 1);
        }, () -> loadListener.onLoadFailed(ids, "没有广告", 1));
    }

    public void loadAndShow(ViewGroup container) {
        StandInAds.load("mtg", () -> {
            ready = true;
            loadListener.onLoadSuccessed(ids, 1);
            show(container);
        }, () -> loadListener.onLoadFailed(ids, "没有广告", 1));
    }

    public void loadAndShowByToken(String bidToken, ViewGroup container) {
        loadAndShow(container);
    }

    public void show(ViewGroup container) {
        if (!ready) {
            showListener.onShowFailed(ids, "广告未就绪");
            return;
        }
        ready = false;
        StandInAds.show(container, "Mintegral " + ids, StandInAds.SPLASH_MS, () -> showListener.onAdClicked(ids),
                left -> showListener.onAdTick(ids, left), () -> showListener.onDismiss(ids, 1));
        showListener.onShowSuccessed(ids);
    }
}
