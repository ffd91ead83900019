// Stand-in for the Mintegral (MBridge) SDK: the ad unit of a splash bid.
package com.mbridge.msdk.mbbid.out;

public class SplashBidRequestParams {
    private final String placementId;
    private final String unitId;

    public SplashBidRequestParams(String placementId, String unitId) {
        this.placementId = placementId;
        this.unitId = unitId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getUnitId() {
        return unitId;
    }
}
