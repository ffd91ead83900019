// Stand-in for the Mintegral (MBridge) SDK: its entry point.
package com.mbridge.msdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class MBridgeSDK {
    public Map<String, String> getMBConfigurationMap(String appId, String appKey, String wxAppId) {
        Map<String, String> config = new HashMap<>();
        config.put("appId", appId);
        config.put("appKey", appKey);
        config.put("wxAppId", wxAppId);
        return config;
    }

    public void init(Map<String, String> config, Context context) {
    }
}
