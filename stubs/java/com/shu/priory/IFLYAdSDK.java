// Stand-in for the iFLYTEK ad SDK (com.shu.priory): its entry point.
package com.shu.priory;

import android.content.Context;

public class IFLYAdSDK {
    public static void init(Context context) {
    }
}
