// Stand-in for the Mintegral (MBridge) SDK: a bid, priced in US dollars.
package com.mbridge.msdk.mbbid.out;

import android.content.Context;

import standin.ads.StandInAds;

public class BidResponsed {
    private final String bidToken;
    private final int priceCents;

    BidResponsed(String bidToken, int priceCents) {
        this.bidToken = bidToken;
        this.priceCents = priceCents;
    }

    public String getBidToken() {
        return bidToken;
    }

    public String getPrice() {
        return String.valueOf(priceCents / 100.0);
    }

    public void sendWinNotice(Context context) {
        StandInAds.notice("mtg", "win " + getPrice());
    }

    public void sendLossNotice(Context context, BidLossCode code) {
        StandInAds.notice("mtg", "loss " + code);
    }
}
