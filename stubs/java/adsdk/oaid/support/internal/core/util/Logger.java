// Stand-in for the OAID support lib's logger.
package adsdk.oaid.support.internal.core.util;

import android.util.Log;

public class Logger {
    public static void log(String msg) {
        Log.d("OAID", msg);
    }
}
