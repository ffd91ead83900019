// Stand-in for the Baidu mobads SDK: a reward video, played full screen over the activity.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;

import standin.ads.StandInAds;

public class RewardVideoAd {
    private final Context context;
    private final String placeId;
    private final RewardVideoAdListener listener;
    private boolean ready;

    /**
     * This stub ignores useSurfaceView, the user id, extra info and the skip and countdown
     * settings, which the Baidu SDK applies to the video.
     */
    public RewardVideoAd(Context context, String placeId, RewardVideoAdListener listener, boolean useSurfaceView) {
        this.context = context;
        this.placeId = placeId;
        this.listener = listener;
    }

    public void setDownloadAppConfirmPolicy(int policy) {
    }

    public void setRequestParameters(RequestParameters parameters) {
    }

    public void setUserId(String userId) {
    }

    public void setExtraInfo(String extraInfo) {
    }

    public void setShowDialogOnSkip(boolean show) {
    }

    public void setUseRewardCountdown(boolean use) {
    }

    public void load() {
        StandInAds.load("baidu", () -> {
            ready = true;
            listener.onAdLoaded();
            listener.onVideoDownloadSuccess();
        }, () -> listener.onAdFailed("没有广告"));
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        if (!ready) return;
        ready = false;
        StandInAds.showFullScreen((Activity) context, "Baidu " + placeId, StandInAds.VIDEO_MS, listener::onAdClick, () -> {
            listener.playCompletion();
            listener.onRewardVerify(true);
            listener.onAdClose(1f);
        });
        listener.onAdShow();
    }

    public String getECPMLevel() {
        return String.valueOf(StandInAds.price("baidu"));
    }

    public void biddingSuccess(String price) {
        StandInAds.notice("baidu", "win " + price);
    }

    public void biddingFail(String reason) {
        StandInAds.notice("baidu", "loss " + reason);
    }

    public void biddingFail(String reason, HashMap<String, Object> winInfo) {
        StandInAds.notice("baidu", "loss " + reason + " " + winInfo);
    }

    public interface RewardVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdFailed(String reason);

        void onAdSkip(float playScale);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();

        void onRewardVerify(boolean verified);

        void onAdLoaded();
    }
}
