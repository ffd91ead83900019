package cn.jiguang.jgssp.adapter.beizi.util;

import android.content.Context;

/**
 * Conversions between pixels and dp using the display density.
 */
public class DisplayUtil {

	//px转dp
	public static int pxToDp(Context context, float px){

         float density = context.getResources().getDisplayMetrics().density;

         return   (int) (px /density + 0.5f);
	}

	/**
	 * A non-positive density falls back to 1; adds 0.5 so the caller's int cast rounds, e.g. 1080
	 * px at 2.75 gives 393.
	 */
	public static float getScreenWidthDp(Context context) {

        float density = context.getResources().getDisplayMetrics().density;
        if (density <= 0) {
            density = 1;
        }
		return context.getResources().getDisplayMetrics().widthPixels / density + 0.5f;
	}

    public static float getScreenHeightDp(Context context) {
        int height = context.getResources().getDisplayMetrics().heightPixels;// 屏幕高度（像素，如：800p）
        return pxToDp(context, height);
	}
}
