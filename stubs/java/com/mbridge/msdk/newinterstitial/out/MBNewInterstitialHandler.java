// Stand-in for the Mintegral (MBridge) SDK: an interstitial, shown full screen over the activity.
package com.mbridge.msdk.newinterstitial.out;

import android.app.Activity;
import android.content.Context;

import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;

import standin.ads.StandInAds;

public class MBNewInterstitialHandler {
    private final Context context;
    private final MBridgeIds ids;
    private NewInterstitialListener listener;
    private boolean ready;

    public MBNewInterstitialHandler(Context context, String placementId, String unitId) {
        this.context = context;
        this.ids = new MBridgeIds(placementId, unitId);
    }

    public void setInterstitialVideoListener(NewInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        StandInAds.load("mtg", () -> {
            ready = true;
            listener.onLoadCampaignSuccess(ids);
            listener.onResourceLoadSuccess(ids);
        }, () -> listener.onResourceLoadFail(ids, "没有广告"));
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
        StandInAds.showFullScreen((Activity) context, "Mintegral " + ids, StandInAds.INTERSTITIAL_MS, () -> listener.onAdClicked(ids), () -> {
            listener.onVideoComplete(ids);
            listener.onAdClose(ids, new RewardInfo(true));
        });
        listener.onAdShow(ids);
    }
}
