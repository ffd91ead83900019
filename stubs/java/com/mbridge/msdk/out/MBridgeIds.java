// Stand-in for the Mintegral (MBridge) SDK: the ids of an ad unit.
package com.mbridge.msdk.out;

public class MBridgeIds {
    private final String placementId;
    private final String unitId;

    public MBridgeIds(String placementId, String unitId) {
        this.placementId = placementId;
        this.unitId = unitId;
    }

    @Override
    public String toString() {
        return placementId + "@@" + unitId;
    }
}
