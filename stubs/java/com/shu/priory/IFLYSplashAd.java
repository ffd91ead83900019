// Stand-in for the iFLYTEK ad SDK (com.shu.priory): a splash ad.
package com.shu.priory;

import android.content.Context;
import android.view.ViewGroup;

import com.shu.priory.config.AdError;
import com.shu.priory.conn.SplashDataRef;
import com.shu.priory.listener.IFLYSplashListener;

import java.util.HashMap;
import java.util.Map;

import standin.ads.StandInAds;

public class IFLYSplashAd {
    private final String adUnitId;
    private final IFLYSplashListener listener;
    private final Map<String, Object> parameters = new HashMap<>();
    private boolean loaded;

    public IFLYSplashAd(Context context, String adUnitId, IFLYSplashListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void setParameter(String key, Object value) {
        parameters.put(key, value);
    }

    public void loadAd() {
        StandInAds.load("iflytek", () -> {
            loaded = true;
            listener.onAdLoaded(new SplashDataRef(StandInAds.price("iflytek") / 100.0));
        }, () -> listener.onAdFailed(new AdError(70200, "没有广告")));
    }

    /** Shows for the "count_down" seconds set as a parameter. */
    public void showAd(ViewGroup container) {
        if (!loaded) return;
        loaded = false;
        Object countDown = parameters.get("count_down");
        long millis = countDown instanceof Integer ? (Integer) countDown * 1000L : StandInAds.SPLASH_MS;
        StandInAds.show(container, "iFLYTEK " + adUnitId, millis, listener::onAdClick, null, listener::onAdTimeOver);
        listener.onAdExposure();
    }
}
