// Stand-in for the GDT (Tencent ad network) SDK: a reward video, played full screen over the activity.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;

import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

import standin.ads.StandInAds;

public class RewardVideoAD implements IBidding {
    private final Context context;
    private final String posId;
    private final RewardVideoADListener listener;
    private ServerSideVerificationOptions options;
    private boolean loaded;
    private boolean shown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        this.options = options;
    }

    public void loadAD() {
        StandInAds.load("gdt", () -> {
            loaded = true;
            listener.onADLoad();
            listener.onVideoCached();
        }, () -> listener.onError(new AdError(5004, "没有广告")));
    }

    public boolean isValid() {
        return loaded;
    }

    public boolean hasShown() {
        return shown;
    }

    public void showAD() {
        if (!loaded || shown) return;
        shown = true;
        StandInAds.showFullScreen((Activity) context, "GDT " + posId, StandInAds.VIDEO_MS, listener::onADClick, () -> {
            listener.onVideoComplete();
            Map<String, Object> reward = new HashMap<>();
            reward.put("transId", posId + "-" + System.currentTimeMillis());
            reward.put("userId", options != null ? options.getUserId() : "");
            listener.onReward(reward);
            listener.onADClose();
        });
        listener.onADShow();
        listener.onADExpose();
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
