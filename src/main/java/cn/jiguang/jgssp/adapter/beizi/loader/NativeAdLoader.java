package cn.jiguang.jgssp.adapter.beizi.loader;

import cn.jiguang.jgssp.ad.ADJgNativeAd;
import cn.jiguang.jgssp.ad.adapter.ADSuyiAdapterLoader;
import cn.jiguang.jgssp.ad.adapter.ADSuyiAdapterParams;
import cn.jiguang.jgssp.ad.data.ADSuyiPlatformPosId;
import cn.jiguang.jgssp.ad.entity.ADJgAdSize;
import cn.jiguang.jgssp.ad.entity.ADJgExtraParams;
import cn.jiguang.jgssp.ad.listener.ADJgNativeAdListener;
import cn.jiguang.jgssp.adapter.beizi.listener.BeiziNativeAdListener;
import cn.jiguang.jgssp.adapter.beizi.util.DisplayUtil;
import cn.jiguang.jgssp.util.ADJgAdUtil;

import com.beizi.fusion.NativeAd;

import java.util.Map;

/**
 * Loads one beizi express ad per load call; release drops the listener chain so late callbacks go
 * nowhere.
 */
public class NativeAdLoader implements ADSuyiAdapterLoader<ADJgNativeAd, ADJgNativeAdListener> {
    private ADJgNativeAd nativeAd;
    private ADSuyiAdapterParams params;
    private ADJgNativeAdListener listener;
    private BeiziNativeAdListener adapterListener;

    @Override
    public void release() {
        if (adapterListener != null) {
            adapterListener.release();
            adapterListener = null;
        }
        nativeAd = null;
        params = null;
        listener = null;

    }

    @Override
    public void loadAd(ADJgNativeAd nativeAd, ADSuyiAdapterParams params, ADJgNativeAdListener listener) {
        this.nativeAd = nativeAd;
        this.params = params;
        this.listener = listener;
        tryLoad();
    }

    /**
     * Load requests are silently ignored when the ad is released or when params, the platform, its
     * position id or the listener are missing; no failure is reported.
     */
    private void tryLoad() {
        if (ADJgAdUtil.isReleased(nativeAd)) return;
        if (params == null || params.getPlatform() == null || params.getPlatformPosId() == null || listener == null) {
            return;
        }
        loadNativeAd(nativeAd, params.getPosId(), params.getPlatformPosId(), listener);
    }

    @Override
    public void onPaused() {

    }

    @Override
    public void onResumed() {

    }



    /**
     * Width defaults to screen width in dp; height 0 is passed when no positive height is set. Ad
     * sizes are in pixels and are converted to dp, e.g. 900 px at density 3.0 gives 300.
     */
    private void loadNativeAd(ADJgNativeAd nativeAd, String posId, ADSuyiPlatformPosId platformPosId, ADJgNativeAdListener listener) {
        try {
            int height = 0;
            int width = (int) DisplayUtil.getScreenWidthDp(nativeAd.getActivity());
            ADJgExtraParams localExtraParams = nativeAd.getLocalExtraParams();
            if (localExtraParams != null && localExtraParams.getAdSize() != null) {
                ADJgAdSize size = localExtraParams.getAdSize();
                if (size != null && size.getWidth() > 0) {
                    width = DisplayUtil.pxToDp(nativeAd.getActivity(), size.getWidth());
                }

                if (size != null && size.getHeight() > 0) {
                    height = DisplayUtil.pxToDp(nativeAd.getActivity(), size.getHeight());
                }
            }
            // Defaults to template type 1; a missing key or a value that is not an Integer falls
            // back to 1.
            int templateType = 1;
            try {
                if (localExtraParams != null) {
                    Map<String, Object> extraMap = localExtraParams.getExtraMap();
                    if (extraMap != null && extraMap.containsKey("templateType")) {
                        templateType = (int) extraMap.get("templateType");
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                templateType = 1;
            }
            adapterListener = new BeiziNativeAdListener(posId, platformPosId.getPlatformPosId(), listener);

            // The 5000 is passed as the SDK load timeout argument.
            NativeAd nativeAdSdk  = new NativeAd(nativeAd.getActivity(),platformPosId.getPlatformPosId(), adapterListener, 5000, templateType);
            nativeAdSdk.loadAd( width,  height);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
