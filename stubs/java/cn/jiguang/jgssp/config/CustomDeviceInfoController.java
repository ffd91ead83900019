// Stand-in for the JG SSP (JiGuang ad aggregation) SDK core: device data the app hands to the SDK; null means none.
package cn.jiguang.jgssp.config;

import android.location.Location;

public class CustomDeviceInfoController {
    public String getImei() {
        return null;
    }

    public String getAndroidId() {
        return null;
    }

    public Location getLocation() {
        return null;
    }

    public String getOaid() {
        return null;
    }

    public String getVaid() {
        return null;
    }

    public String getMacAddress() {
        return null;
    }
}
