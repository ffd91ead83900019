// Stand-in for the Baidu mobads SDK: splash callbacks.
package com.baidu.mobads.sdk.api;

public interface SplashInteractionListener {
    void onAdDismissed();

    void onAdFailed(String reason);

    void onAdPresent();

    void onAdClick();

    void onLpClosed();

    void onADLoaded();

    void onAdCacheSuccess();

    void onAdCacheFailed();
}
