// Stand-in for the JG SSP (JiGuang ad aggregation) SDK core: a native ad request, loaded through the adapter of the
// platform that serves the position (the stand-in fills no native ad of its own).
package cn.jiguang.jgssp.ad;

import android.app.Activity;

import cn.jiguang.jgssp.ADJgSdk;
import cn.jiguang.jgssp.ad.entity.ADJgExtraParams;
import cn.jiguang.jgssp.ad.error.ADJgError;
import cn.jiguang.jgssp.ad.listener.ADJgNativeAdListener;

public class ADJgNativeAd {
    private final Activity activity;
    private ADJgExtraParams extraParams;
    private ADJgNativeAdListener listener;

    public ADJgNativeAd(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public ADJgExtraParams getLocalExtraParams() {
        return extraParams;
    }

    public void setLocalExtraParams(ADJgExtraParams params) {
        extraParams = params;
    }

    public void setListener(ADJgNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String posId) {
        if (!ADJgSdk.getInstance().loadWithAdapter(this, "Native", posId, listener))
            listener.onAdFailed(new ADJgError(-1, "没有广告"));
    }
}
