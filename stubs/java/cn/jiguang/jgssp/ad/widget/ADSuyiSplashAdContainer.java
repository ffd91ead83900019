// Stand-in for the JG SSP (JiGuang ad aggregation) SDK core: the view a platform's splash is shown in; the stand-in
// draws no skip view of its own, so it has none to remove and no skip to report.
package cn.jiguang.jgssp.ad.widget;

import android.content.Context;
import android.widget.FrameLayout;

import cn.jiguang.jgssp.ad.listener.ADJgSplashAdListener;

public class ADSuyiSplashAdContainer extends FrameLayout {
    public ADSuyiSplashAdContainer(Context context) {
        super(context);
    }

    public void removeCustomSkipView() {
    }

    public void setSplashAdListener(ADJgSplashAdListener listener) {
    }
}
