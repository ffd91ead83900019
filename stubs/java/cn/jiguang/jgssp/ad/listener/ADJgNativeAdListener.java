// Stand-in for the JG SSP (JiGuang ad aggregation) SDK core: native ad callbacks.
package cn.jiguang.jgssp.ad.listener;

import java.util.List;

import cn.jiguang.jgssp.ad.data.ADJgNativeAdInfo;

public interface ADJgNativeAdListener extends ADJgAdListener {
    void onAdReceive(List<ADJgNativeAdInfo> adInfos);

    void onAdClick(ADJgNativeAdInfo info);

    void onAdExpose(ADJgNativeAdInfo info);

    void onAdClose(ADJgNativeAdInfo info);
}
