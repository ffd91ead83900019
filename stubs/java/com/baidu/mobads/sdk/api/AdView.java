// Stand-in for the Baidu mobads SDK: a banner view; it loads once it has a listener.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.RelativeLayout;

import org.json.JSONObject;

import standin.ads.StandInAds;

public class AdView extends RelativeLayout {
    private final String placeId;

    public AdView(Context context, String placeId) {
        super(context);
        this.placeId = placeId;
    }

    public void setListener(AdViewListener listener) {
        StandInAds.load("baidu", () -> {
            listener.onAdReady(this);
            addView(StandInAds.creative(getContext(), "Baidu " + placeId, () -> listener.onAdClick(new JSONObject())));
            listener.onAdShow(new JSONObject());
        }, () -> listener.onAdFailed("没有广告"));
    }

    public void destroy() {
        removeAllViews();
    }
}
