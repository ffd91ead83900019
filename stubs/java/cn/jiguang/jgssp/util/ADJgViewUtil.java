// Stand-in for the JG SSP (JiGuang ad aggregation) SDK core: view helpers.
package cn.jiguang.jgssp.util;

import android.view.View;
import android.view.ViewGroup;

public class ADJgViewUtil {
    public static void releaseClickTouchListener(View view) {
        view.setOnClickListener(null);
        view.setClickable(false);
        view.setOnTouchListener(null);
    }

    public static void removeSelfFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }
}
