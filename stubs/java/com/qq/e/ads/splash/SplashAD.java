// Stand-in for the GDT (Tencent ad network) SDK: a splash ad.
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.SystemClock;
import android.view.ViewGroup;

import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import standin.ads.StandInAds;

public class SplashAD implements IBidding {
    private final String posId;
    private final SplashADListener listener;
    private boolean loaded;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAdOnly() {
        StandInAds.load("gdt", () -> {
            loaded = true;
            listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000);
        }, () -> listener.onNoAD(new AdError(5004, "没有广告")));
    }

    public void showAd(ViewGroup container) {
        if (!loaded) return;
        loaded = false;
        listener.onADPresent();
        StandInAds.show(container, "GDT " + posId, StandInAds.SPLASH_MS, listener::onADClicked, listener::onADTick, listener::onADDismissed);
        listener.onADExposure();
    }

    public int getECPM() {
        return StandInAds.price("gdt");
    }

    @Override
    public void sendWinNotification(Map<String, Object> params) {
        StandInAds.notice("gdt", "win " + params);
    }

    @Override
    public void sendLossNotification(Map<String, Object> params) {
        StandInAds.notice("gdt", "loss " + params);
    }
}
