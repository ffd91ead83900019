// Stand-in for the JG SSP (JiGuang ad aggregation) SDK core: reward video callbacks.
package cn.jiguang.jgssp.ad.listener;

import cn.jiguang.jgssp.ad.data.ADJgRewardVodAdInfo;
import cn.jiguang.jgssp.ad.error.ADJgError;

public interface ADJgRewardVodAdListener extends ADJgAdListener {
    void onReward(ADJgRewardVodAdInfo info);

    void onAdReceive(ADJgRewardVodAdInfo info);

    void onVideoCache(ADJgRewardVodAdInfo info);

    void onVideoComplete(ADJgRewardVodAdInfo info);

    void onAdFailed(ADJgError error);

    void onAdClose(ADJgRewardVodAdInfo info);

    void onVideoError(ADJgRewardVodAdInfo info, ADJgError error);

    void onAdExpose(ADJgRewardVodAdInfo info);

    void onAdClick(ADJgRewardVodAdInfo info);
}
