// Stand-in for the Mintegral (MBridge) SDK: splash load callbacks.
package com.mbridge.msdk.out;

public interface MBSplashLoadListener {
    void onLoadSuccessed(MBridgeIds ids, int reqType);

    void isSupportZoomOut(MBridgeIds ids, boolean support);

    void onLoadFailed(MBridgeIds ids, String message, int reqType);
}
