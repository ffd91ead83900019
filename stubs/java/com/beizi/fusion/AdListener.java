// Stand-in for the BeiZi fusion ad SDK: splash callbacks.
package com.beizi.fusion;

public interface AdListener {
    void onAdLoaded();

    void onAdFailedToLoad(int errorCode);

    void onAdClicked();

    void onAdClosed();

    void onAdTick(long millisUntilFinished);

    void onAdShown();
}
