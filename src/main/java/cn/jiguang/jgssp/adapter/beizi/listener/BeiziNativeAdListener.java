package cn.jiguang.jgssp.adapter.beizi.listener;

import android.view.View;

import cn.jiguang.jgssp.ad.data.ADJgNativeAdInfo;
import cn.jiguang.jgssp.ad.listener.ADJgNativeAdListener;
import cn.jiguang.jgssp.adapter.beizi.data.BeiziNativeExpressAdInfo;
import cn.jiguang.jgssp.util.ADJgAdUtil;

import com.beizi.fusion.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Bridges beizi native callbacks to the listener; each load yields a list with exactly one express
 * ad info.
 */
public class BeiziNativeAdListener extends BeiziAdListener<ADJgNativeAdListener> implements NativeAdListener {

    private List<ADJgNativeAdInfo> adInfoList;
    private String posId;
    private View adView;

    public BeiziNativeAdListener(String posId, String platformPosId, ADJgNativeAdListener listener) {
        super(platformPosId, listener);
        this.posId = posId;
    }

    @Override
    public void onAdLoaded(View nativeAdView) {
        // A null view is turned into a failure with code -20110 instead of an empty list.
        if (nativeAdView == null) {
            onAdFailed(-20110, "\u8fd4\u56de\u7684\u5e7f\u544a\u6570\u636e\u4e3a\u7a7a");
            return;
        }
        // Nothing is built when no listener is set, so later click, show and close callbacks find
        // no ad info and are dropped.
        if (getAdListener() != null) {
            adInfoList = new ArrayList<>();
            BeiziNativeExpressAdInfo adInfo = new BeiziNativeExpressAdInfo(posId, getPlatformPosId());
            adInfo.setAdapterAdInfo(nativeAdView);
            adInfo.setAdListener(getAdListener());
            adInfoList.add(adInfo);
            // Kept so later callbacks, which carry no view, can look up the matching ad info.
            adView = nativeAdView;
            if (getAdListener() != null){
                getAdListener().onAdReceive(adInfoList);
            }
        }
    }

    @Override
    public void onAdClick() {
        if (getAdListener() != null) {
            ADJgNativeAdInfo adInfo = ADJgAdUtil.getAdInfoWithAdapterAdInfo(adInfoList, adView);
            if (adInfo != null) {
                getAdListener().onAdClick(adInfo);
            }
        }
    }

    @Override
    public void onAdShown() {
        if (getAdListener() != null) {
            ADJgNativeAdInfo adInfo = ADJgAdUtil.getAdInfoWithAdapterAdInfo(adInfoList, adView);
            if (adInfo != null) {
                getAdListener().onAdExpose(adInfo);
            }
        }
    }

    /**
     * After release the list is null, so late SDK callbacks resolve no ad info and report nothing.
     */
    @Override
    public void release() {
        super.release();
        ADJgAdUtil.releaseList(adInfoList);
        adInfoList = null;
    }

    /**
     * Both close variants ignore the passed view and use the stored one.
     */
    @Override
    public void onAdClosed(View nativeAdView) {
        if (getAdListener() != null) {
            ADJgNativeAdInfo adInfo = ADJgAdUtil.getAdInfoWithAdapterAdInfo(adInfoList, adView);
            if (adInfo != null) {
                getAdListener().onAdClose(adInfo);
            }
        }
    }

    @Override
    public void onAdClosed() {
        if (getAdListener() != null) {
            ADJgNativeAdInfo adInfo = ADJgAdUtil.getAdInfoWithAdapterAdInfo(adInfoList, adView);
            if (adInfo != null) {
                getAdListener().onAdClose(adInfo);
            }
        }
    }

    /**
     * The numeric code doubles as the error message.
     */
    @Override
    public void onAdFailed(int error) {
        onAdFailed(error, String.valueOf(error));
    }

}
