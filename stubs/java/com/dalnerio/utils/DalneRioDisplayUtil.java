// Stand-in for the dalnerio SDK's display helper.
package com.dalnerio.utils;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

public class DalneRioDisplayUtil {
    public static boolean activityIsLandscape(Activity activity) {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static int dp2px(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
