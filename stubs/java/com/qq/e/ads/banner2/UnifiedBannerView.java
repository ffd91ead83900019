// Stand-in for the GDT (Tencent ad network) SDK: a banner view.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

import standin.ads.StandInAds;

public class UnifiedBannerView extends FrameLayout {
    private final String posId;
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        StandInAds.load("gdt", () -> {
            listener.onADReceive();
            addView(StandInAds.creative(getContext(), "GDT " + posId, listener::onADClicked));
            listener.onADExposure();
        }, () -> listener.onNoAD(new AdError(5004, "没有广告")));
    }

    public void destroy() {
        removeAllViews();
    }
}
