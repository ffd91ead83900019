// Stand-in for the Mintegral (MBridge) SDK: a reward video won by a bid, played full screen over the activity.
package com.mbridge.msdk.out;

import android.app.Activity;
import android.content.Context;

import standin.ads.StandInAds;

public class MBBidRewardVideoHandler {
    private final Context context;
    private final MBridgeIds ids;
    private RewardVideoListener listener;
    private boolean ready;

    public MBBidRewardVideoHandler(Context context, String placementId, String unitId) {
        this.context = context;
        this.ids = new MBridgeIds(placementId, unitId);
    }

    public void setRewardVideoListener(RewardVideoListener listener) {
        this.listener = listener;
    }

    public void loadFromBid(String bidToken) {
        StandInAds.load("mtg", () -> {
            ready = true;
            listener.onLoadSuccess(ids);
            listener.onVideoLoadSuccess(ids);
        }, () -> listener.onVideoLoadFail(ids, "没有广告"));
    }

    public void showFromBid() {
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
