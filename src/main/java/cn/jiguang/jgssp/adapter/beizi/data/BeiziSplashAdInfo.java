package cn.jiguang.jgssp.adapter.beizi.data;

import cn.jiguang.jgssp.ad.data.ADJgSplashAdInfo;
import cn.jiguang.jgssp.ad.listener.ADJgSplashAdListener;
import cn.jiguang.jgssp.ad.widget.ADSuyiSplashAdContainer;

import com.beizi.fusion.SplashAd;

/**
 * Wraps a beizi SplashAd; it can be shown at most once per instance.
 */
public class BeiziSplashAdInfo extends  BeiziBaseAdInfo<ADJgSplashAdListener, SplashAd> implements ADJgSplashAdInfo {

    private boolean shown;

    public BeiziSplashAdInfo(String platformPosId) {
        super(platformPosId);
    }

    @Override
    public void releaseAdapter() {
        super.releaseAdapter();
        setAdapterAdInfo(null);
    }

    @Override
    public void setAdapterAdInfo(SplashAd splashAd) {
        super.setAdapterAdInfo(splashAd);
    }

    /**
     * Never reports expiry and is always ready, so showing is gated only by the other checks in
     * showSplash.
     */
    @Override
    public boolean hasExpired() {
        return false;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public boolean hasShown() {
        return shown;
    }

    /**
     * Silently does nothing on a null container, after release, without an SDK ad, or when already
     * shown.
     */
    @Override
    public void showSplash(ADSuyiSplashAdContainer container) {
        if (container == null || isReleased() || !isReady() || getAdapterAdInfo() == null || hasShown() || hasExpired()) return;
        // The custom skip view is removed before the SDK ad is shown into the container.
        container.removeCustomSkipView();
        this.getAdapterAdInfo().show(container);
        shown = true;
    }
}
