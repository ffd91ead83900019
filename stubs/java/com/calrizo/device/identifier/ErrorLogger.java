// Stand-in for the calrizo device-identifier lib's error log.
package com.calrizo.device.identifier;

import android.util.Log;

public class ErrorLogger {
    public static void log(Throwable e) {
        Log.w("OaidProvider", e);
    }
}
