// Stand-in for the JG SSP (JiGuang ad aggregation) SDK core: splash callbacks.
package cn.jiguang.jgssp.ad.listener;

import cn.jiguang.jgssp.ad.data.ADJgAdInfo;
import cn.jiguang.jgssp.ad.error.ADJgError;

public interface ADJgSplashAdListener extends ADJgAdListener {
    void onAdReceive(ADJgAdInfo info);

    void onAdClose(ADJgAdInfo info);

    void onAdSkip(ADJgAdInfo info);

    void onAdClick(ADJgAdInfo info);

    void onAdExpose(ADJgAdInfo info);

    void onReward(ADJgAdInfo info);

    void onAdFailed(ADJgError error);

    void onADTick(long millisUntilFinished);
}
