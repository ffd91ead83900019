// Stand-in for the JG SSP (JiGuang ad aggregation) SDK core: ad helpers.
package cn.jiguang.jgssp.util;

import android.app.Activity;

import java.util.List;

import cn.jiguang.jgssp.ad.data.ADJgBaseAdInfo;
import cn.jiguang.jgssp.ad.data.ADJgRewardVodAdInfo;

public class ADJgAdUtil {
    /** Shows the reward video if it can still be shown. */
    public static void showRewardVodAdConvenient(Activity activity, ADJgRewardVodAdInfo info) {
        if (info != null && info.isReady() && !info.hasShown() && !info.isReleased() && !info.hasExpired())
            info.showRewardVod(activity);
    }

    /** An ad request the adapter no longer holds (the stand-in's requests have no release of their own). */
    public static boolean isReleased(Object ad) {
        return ad == null;
    }

    /** The ad info of the list that wraps the platform's ad; null if none does. */
    public static <T> T getAdInfoWithAdapterAdInfo(List<T> adInfos, Object adapterAdInfo) {
        if (adInfos == null) return null;
        for (T info : adInfos)
            if (info instanceof ADJgBaseAdInfo && ((ADJgBaseAdInfo<?, ?>) info).getAdapterAdInfo() == adapterAdInfo) return info;
        return null;
    }

    public static void releaseList(List<?> adInfos) {
        if (adInfos == null) return;
        for (Object info : adInfos)
            if (info instanceof ADJgBaseAdInfo) ((ADJgBaseAdInfo<?, ?>) info).release();
    }
}
