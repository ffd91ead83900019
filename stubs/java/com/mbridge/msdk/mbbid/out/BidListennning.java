// Stand-in for the Mintegral (MBridge) SDK: bid callbacks.
package com.mbridge.msdk.mbbid.out;

public interface BidListennning {
    void onFailed(String message);

    void onSuccessed(BidResponsed bidResponsed);
}
