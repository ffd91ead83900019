// Stand-in for the JG SSP (JiGuang ad aggregation) SDK core: a splash ad shown in its container.
package cn.jiguang.jgssp.ad;

import android.app.Activity;
import android.view.ViewGroup;

import cn.jiguang.jgssp.ad.data.ADJgAdInfo;
import cn.jiguang.jgssp.ad.entity.ADJgExtraParams;
import cn.jiguang.jgssp.ad.error.ADJgError;
import cn.jiguang.jgssp.ad.listener.ADJgSplashAdListener;
import standin.ads.StandInAds;

public class ADJgSplashAd {
    private final ViewGroup container;
    private ADJgSplashAdListener listener;
    private ADJgAdInfo adInfo;
    private String posId;

    public ADJgSplashAd(Activity activity, ViewGroup container) {
        this.container = container;
    }

    public void setLocalExtraParams(ADJgExtraParams params) {
    }

    public void setImmersive(boolean immersive) {
    }

    public void setListener(ADJgSplashAdListener listener) {
        this.listener = listener;
    }

    public void loadOnly(String posId) {
        load(posId, false);
    }

    public void loadAd(String posId) {
        load(posId, true);
    }

    private void load(String posId, boolean show) {
        this.posId = posId;
        StandInAds.load("jg", () -> {
            adInfo = new ADJgAdInfo() {
            };
            listener.onAdReceive(adInfo);
            if (show) showSplash();
        }, () -> listener.onAdFailed(new ADJgError(-1, "没有广告")));
    }

    public void showSplash() {
        ADJgAdInfo info = adInfo;
        if (info == null) return;
        adInfo = null;
        StandInAds.show(container, "JG " + posId, StandInAds.SPLASH_MS, () -> listener.onAdClick(info), listener::onADTick, () -> listener.onAdClose(info));
        listener.onAdExpose(info);
    }
}
