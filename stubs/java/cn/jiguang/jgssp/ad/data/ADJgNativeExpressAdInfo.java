// Stand-in for the JG SSP (JiGuang ad aggregation) SDK core: a native ad rendered by its platform (a ready view).
package cn.jiguang.jgssp.ad.data;

import android.view.View;
import android.view.ViewGroup;

import cn.jiguang.jgssp.ad.listener.ADJgNativeVideoListener;

public interface ADJgNativeExpressAdInfo extends ADJgNativeAdInfo {
    void render(ViewGroup adContainer);

    View getNativeExpressAdView(ViewGroup parent);

    void setVideoListener(ADJgNativeVideoListener listener);

    boolean isNativeExpress();

    boolean isVideo();
}
