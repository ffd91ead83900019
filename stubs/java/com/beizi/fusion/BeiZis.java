// Stand-in for the BeiZi fusion ad SDK: its entry point.
package com.beizi.fusion;

import android.content.Context;

public class BeiZis {
    public static void init(Context context, String appId, Object customController, String channel, String oaid) {
    }
}
