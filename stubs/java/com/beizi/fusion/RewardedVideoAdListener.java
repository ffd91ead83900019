// Stand-in for the BeiZi fusion ad SDK: reward video callbacks.
package com.beizi.fusion;

public interface RewardedVideoAdListener {
    void onRewardedVideoAdLoaded();

    void onRewardedVideoAdFailedToLoad(int errorCode);

    void onRewardedVideoClick();

    void onRewardedVideoAdClosed();

    void onRewardedVideoComplete();

    void onRewarded();

    void onRewardedVideoAdShown();
}
