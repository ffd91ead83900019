// Stand-in for the JG SSP (JiGuang ad aggregation) SDK core: the base of a platform adapter's listener; it reports to
// the app's JG listener until released.
package cn.jiguang.jgssp.ad.adapter;

import cn.jiguang.jgssp.ad.error.ADJgError;
import cn.jiguang.jgssp.ad.listener.ADJgAdListener;

public abstract class ADSuyiAdapterBaseAdListener<T extends ADJgAdListener> {
    private final String platformPosId;
    private T adListener;

    public ADSuyiAdapterBaseAdListener(String platformPosId, T adListener) {
        this.platformPosId = platformPosId;
        this.adListener = adListener;
    }

    public abstract String getPlatform();

    public String getPlatformPosId() {
        return platformPosId;
    }

    public T getAdListener() {
        return adListener;
    }

    public void onAdFailed(int code, String error) {
        if (adListener != null) adListener.onAdFailed(new ADJgError(code, error));
    }

    public void release() {
        adListener = null;
    }
}
