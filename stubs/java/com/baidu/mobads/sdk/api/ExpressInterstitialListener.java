// Stand-in for the Baidu mobads SDK: interstitial callbacks.
package com.baidu.mobads.sdk.api;

public interface ExpressInterstitialListener {
    void onAdCacheFailed();

    void onAdCacheSuccess();

    void onAdFailed(int code, String message);

    void onNoAd(int code, String message);

    void onADLoaded();

    void onADExposed();

    void onAdClick();

    void onAdClose();

    void onLpClosed();

    void onADExposureFailed();

    void onVideoDownloadSuccess();

    void onVideoDownloadFailed();
}
