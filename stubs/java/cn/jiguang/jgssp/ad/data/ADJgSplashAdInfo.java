// Stand-in for the JG SSP (JiGuang ad aggregation) SDK core: a platform's loaded splash, shown into the SDK's container.
package cn.jiguang.jgssp.ad.data;

import cn.jiguang.jgssp.ad.widget.ADSuyiSplashAdContainer;

public interface ADJgSplashAdInfo extends ADJgAdInfo {
    boolean hasExpired();

    boolean isReady();

    boolean hasShown();

    void showSplash(ADSuyiSplashAdContainer container);
}
