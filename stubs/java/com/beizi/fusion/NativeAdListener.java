// Stand-in for the BeiZi fusion ad SDK: native express ad callbacks.
package com.beizi.fusion;

import android.view.View;

public interface NativeAdListener {
    void onAdLoaded(View nativeAdView);

    void onAdFailed(int errorCode);

    void onAdShown();

    void onAdClosed();

    void onAdClosed(View nativeAdView);

    void onAdClick();
}
