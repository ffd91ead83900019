package cn.jiguang.jgssp.adapter.beizi.data;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.jiguang.jgssp.ad.data.ADJgNativeExpressAdInfo;
import cn.jiguang.jgssp.ad.listener.ADJgNativeAdListener;
import cn.jiguang.jgssp.ad.listener.ADJgNativeVideoListener;
import cn.jiguang.jgssp.ad.widget.ADSuyiInterceptContainer;
import cn.jiguang.jgssp.util.ADJgViewUtil;

public class BeiziNativeExpressAdInfo extends BeiziBaseAdInfo<ADJgNativeAdListener, View> implements ADJgNativeExpressAdInfo {
    private ADSuyiInterceptContainer adContainer;
    private String posId;

    public BeiziNativeExpressAdInfo(String posId, String platformPosId) {
        super(platformPosId);
        this.posId = posId;
    }

    @Override
    public void render(@NonNull ViewGroup adContainer) {

    }

    /**
     * Returns the same wrapper on every call after the first; returns null while no adapter view
     * is set.
     */
    @Override
    public View getNativeExpressAdView(@NonNull ViewGroup parent) {
        // Clears click/touch listeners left on the parent before the wrapper is handed out.
        ADJgViewUtil.releaseClickTouchListener(parent);
        // the wrapping container is created once and reused afterwards
        if (adContainer == null && getAdapterAdInfo() != null) {
            adContainer = new ADSuyiInterceptContainer(getAdapterAdInfo().getContext());
            adContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            adContainer.setPosId(posId);
            // Shows the beizi view inside the wrapper and registers it as a click-responding view.
            adContainer.addView(getAdapterAdInfo());
            adContainer.addResponseClickView(getAdapterAdInfo());
        }
        return adContainer;

    }

    /**
     * A close click is forwarded as an ad close for this info, only when a listener is set.
     */
    @Override
    public void onCloseClick(View closeView) {
        if (getAdListener() != null) {
            getAdListener().onAdClose(this);
        }
    }

    /**
     * Drops the wrapper and the beizi view so a later call to getNativeExpressAdView builds
     * nothing until a new view is set.
     */
    @Override
    public void releaseAdapter() {
        super.releaseAdapter();
        if (adContainer != null) {
            ADJgViewUtil.removeSelfFromParent(adContainer);
            adContainer = null;
        }
        if (getAdapterAdInfo() != null) {
            setAdapterAdInfo(null);
        }
    }

    @Override
    public void setAdapterAdInfo(View adapterAdInfo) {
        super.setAdapterAdInfo(adapterAdInfo);
    }

    @Override
    public void setVideoListener(ADJgNativeVideoListener listener) {

    }

    /**
     * Always an express template and never a video, so setVideoListener stays a no-op.
     */
    @Override
    public boolean isNativeExpress() {
        return true;
    }

    @Override
    public boolean isVideo() {
        return false;
    }
}
