package adsdk.oaid.support.internal.core.util;

import android.util.Log;

/** Stand-in for the OAID support lib's logger. */
public class Logger {
    public static void log(String msg) {
        Log.d("OAID", msg);
    }
}
