// Stand-in for the JG SSP (JiGuang ad aggregation) SDK core: a splash ad shown in its container; a position served by
// a platform is loaded through that platform's adapter.
package cn.jiguang.jgssp.ad;

import android.app.Activity;
import android.view.ViewGroup;

import cn.jiguang.jgssp.ADJgSdk;
import cn.jiguang.jgssp.ad.data.ADJgAdInfo;
import cn.jiguang.jgssp.ad.data.ADJgSplashAdInfo;
import cn.jiguang.jgssp.ad.entity.ADJgExtraParams;
import cn.jiguang.jgssp.ad.error.ADJgError;
import cn.jiguang.jgssp.ad.listener.ADJgSplashAdListener;
import cn.jiguang.jgssp.ad.widget.ADSuyiSplashAdContainer;
import standin.ads.StandInAds;

public class ADJgSplashAd {
    private final Activity activity;
    private final ViewGroup container;
    private final ADSuyiSplashAdContainer adContainer;
    private ADJgExtraParams extraParams;
    private ADJgSplashAdListener listener;
    private ADJgAdInfo adInfo;
    private String posId;

    public ADJgSplashAd(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
        adContainer = new ADSuyiSplashAdContainer(activity);
    }

    public Activity getActivity() {
        return activity;
    }

    public ADSuyiSplashAdContainer getContainer() {
        return adContainer;
    }

    public ADJgExtraParams getLocalExtraParams() {
        return extraParams;
    }

    public void setLocalExtraParams(ADJgExtraParams params) {
        extraParams = params;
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
        ADJgSplashAdListener sdkListener = new SdkListener(show);
        if (ADJgSdk.getInstance().loadWithAdapter(this, "Splash", posId, sdkListener)) return;
        StandInAds.load("jg", () -> sdkListener.onAdReceive(new ADJgAdInfo() {
        }), () -> listener.onAdFailed(new ADJgError(-1, "没有广告")));
    }

    public void showSplash() {
        ADJgAdInfo info = adInfo;
        if (info == null) return;
        adInfo = null;
        if (info instanceof ADJgSplashAdInfo) {
            container.addView(adContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ((ADJgSplashAdInfo) info).showSplash(adContainer);
            return;
        }
        StandInAds.show(container, "JG " + posId, StandInAds.SPLASH_MS, () -> listener.onAdClick(info), listener::onADTick, () -> listener.onAdClose(info));
        listener.onAdExpose(info);
    }

    /** Passes the callbacks on to the app; keeps the received ad for showSplash and shows it at once for loadAd. */
    private class SdkListener implements ADJgSplashAdListener {
        private final boolean show;

        SdkListener(boolean show) {
            this.show = show;
        }

        @Override
        public void onAdReceive(ADJgAdInfo info) {
            adInfo = info;
            listener.onAdReceive(info);
            if (show) showSplash();
        }

        @Override
        public void onAdClose(ADJgAdInfo info) {
            listener.onAdClose(info);
        }

        @Override
        public void onAdSkip(ADJgAdInfo info) {
            listener.onAdSkip(info);
        }

        @Override
        public void onAdClick(ADJgAdInfo info) {
            listener.onAdClick(info);
        }

        @Override
        public void onAdExpose(ADJgAdInfo info) {
            listener.onAdExpose(info);
        }

        @Override
        public void onReward(ADJgAdInfo info) {
            listener.onReward(info);
        }

        @Override
        public void onAdFailed(ADJgError error) {
            listener.onAdFailed(error);
        }

        @Override
        public void onADTick(long millisUntilFinished) {
            listener.onADTick(millisUntilFinished);
        }
    }
}
