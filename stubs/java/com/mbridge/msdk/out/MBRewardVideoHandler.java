// Stand-in for the Mintegral (MBridge) SDK: a reward video, played full screen over the activity.
package com.mbridge.msdk.out;

import android.app.Activity;
import android.content.Context;

import standin.ads.StandInAds;

public class MBRewardVideoHandler {
    private final Context context;
    private final MBridgeIds ids;
    private RewardVideoListener listener;
    private boolean ready;

    public MBRewardVideoHandler(Context context, String placementId, String unitId) {
        this.context = context;
        this.ids = new MBridgeIds(placementId, unitId);
    }

    public void setRewardVideoListener(RewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        StandInAds.load("mtg", () -> {
            ready = true;
            listener.onLoadSuccess(ids);
            listener.onVideoLoadSuccess(ids);
        }, () -> listener.onVideoLoadFail(ids, "没有广告"));
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        if (!ready) {
            listener.onShowFail(ids, "广告未就绪");
            return;
        }
        ready = false;
        StandInAds.showFullScreen((Activity) context, "Mintegral " + ids, StandInAds.VIDEO_MS, () -> listener.onVideoAdClicked(ids), () -> {
            listener.onVideoComplete(ids);
            listener.onAdClose(ids, new RewardInfo(true));
        });
        listener.onAdShow(ids);
    }
}
