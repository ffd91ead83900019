// Stand-in for the JG SSP (JiGuang ad aggregation) SDK core: ad helpers.
package cn.jiguang.jgssp.util;

import android.app.Activity;

import cn.jiguang.jgssp.ad.data.ADJgRewardVodAdInfo;

public class ADJgAdUtil {
    /** Shows the reward video if it can still be shown. */
    public static void showRewardVodAdConvenient(Activity activity, ADJgRewardVodAdInfo info) {
        if (info != null && info.isReady() && !info.hasShown() && !info.isReleased() && !info.hasExpired())
            info.showRewardVod(activity);
    }
}
