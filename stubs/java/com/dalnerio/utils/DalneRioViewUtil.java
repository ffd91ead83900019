// Stand-in for the dalnerio SDK's view helper: layout params of an interaction view, bottom centre.
package com.dalnerio.utils;

import android.widget.RelativeLayout;

public class DalneRioViewUtil {
    public static RelativeLayout.LayoutParams getCustomInterstitialLayoutParams(int width, int height, int bottomMargin) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.bottomMargin = bottomMargin;
        return params;
    }
}
