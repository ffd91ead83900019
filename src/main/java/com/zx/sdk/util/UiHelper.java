package com.zx.sdk.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen sizes and dp conversion from the system display metrics, so no context is needed.
 */
public class UiHelper {
    private static DisplayMetrics metrics() {
        // System resources give the device display, not any app-level configuration.
        return Resources.getSystem().getDisplayMetrics();
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    public static int dp2Px(int dp) {
        // Rounded, e.g. 10dp at density 2.75 gives 27.5, so 28px.
        return Math.round(dp * metrics().density);
    }

    public static int px2Dp(int px) {
        // Float division then rounding, e.g. 28px at density 2.75 gives 10.18, so 10dp.
        return Math.round(px / metrics().density);
    }
}
