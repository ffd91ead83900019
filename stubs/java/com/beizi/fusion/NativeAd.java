// Stand-in for the BeiZi fusion ad SDK: a native express ad, a plain ad view with a close mark; shown once it is on
// the screen.
package com.beizi.fusion;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import standin.ads.StandInAds;

public class NativeAd {
    private final Context context;
    private final String adUnitId;
    private final NativeAdListener listener;

    /**
     * This stub ignores the timeout, template type and the size passed to loadAd, which BeiZi
     * applies.
     */
    public NativeAd(Context context, String adUnitId, NativeAdListener listener, long timeoutMillis, int templateType) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void loadAd(int widthDp, int heightDp) {
        StandInAds.load("beizi", () -> {
            FrameLayout ad = new FrameLayout(context);
            ad.addView(StandInAds.creative(context, "BeiZi " + adUnitId, listener::onAdClick));
            TextView close = new TextView(context);
            close.setText("关闭");
            close.setTextColor(Color.WHITE);
            close.setOnClickListener(v -> listener.onAdClosed(ad));
            ad.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END));
            ad.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    listener.onAdShown();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            listener.onAdLoaded(ad);
        }, () -> listener.onAdFailed(3));
    }
}
