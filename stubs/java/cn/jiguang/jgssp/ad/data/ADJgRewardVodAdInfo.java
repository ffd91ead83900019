// Stand-in for the JG SSP (JiGuang ad aggregation) SDK core: a loaded reward video.
package cn.jiguang.jgssp.ad.data;

import android.app.Activity;

public interface ADJgRewardVodAdInfo extends ADJgAdInfo {
    boolean hasShown();

    boolean isReady();

    boolean isReleased();

    boolean hasExpired();

    void showRewardVod(Activity activity);
}
