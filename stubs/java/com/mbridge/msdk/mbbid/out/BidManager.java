// Stand-in for the Mintegral (MBridge) SDK: asks for a bid on an ad unit.
package com.mbridge.msdk.mbbid.out;

import standin.ads.StandInAds;

public class BidManager {
    private final String unitId;
    private BidListennning listener;

    public BidManager(String placementId, String unitId) {
        this.unitId = unitId;
    }

    public BidManager(SplashBidRequestParams params) {
        this(params.getPlacementId(), params.getUnitId());
    }

    public void setBidListener(BidListennning listener) {
        this.listener = listener;
    }

    public void bid() {
        StandInAds.load("mtg", () -> listener.onSuccessed(new BidResponsed(unitId + "-" + System.nanoTime(), StandInAds.price("mtg"))),
                () -> listener.onFailed("没有广告"));
    }
}
