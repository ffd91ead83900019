package cn.jiguang.jgssp.adapter.beizi.loader;

import cn.jiguang.jgssp.ad.ADJgSplashAd;
import cn.jiguang.jgssp.ad.adapter.ADSuyiAdapterLoader;
import cn.jiguang.jgssp.ad.adapter.ADSuyiAdapterParams;
import cn.jiguang.jgssp.ad.entity.ADJgAdSize;
import cn.jiguang.jgssp.ad.entity.ADJgExtraParams;
import cn.jiguang.jgssp.ad.listener.ADJgSplashAdListener;
import cn.jiguang.jgssp.adapter.beizi.listener.BeiziSplashAdListener;
import cn.jiguang.jgssp.adapter.beizi.util.DisplayUtil;
import cn.jiguang.jgssp.util.ADJgAdUtil;

import com.beizi.fusion.SplashAd;

/**
 * Loads a beizi splash ad into the splash ad's container; nothing loads without a container.
 */
public class SplashAdLoader implements ADSuyiAdapterLoader<ADJgSplashAd, ADJgSplashAdListener> {
    private ADJgSplashAd splashAd;
    private ADSuyiAdapterParams params;
    private ADJgSplashAdListener listener;
    private BeiziSplashAdListener adapterListener;

    @Override
    public void release() {
        if (adapterListener != null){
            adapterListener.release();
            adapterListener = null;
        }
        splashAd = null;
        params = null;
        listener = null;

    }

    @Override
    public void loadAd(ADJgSplashAd splashAd, ADSuyiAdapterParams params, ADJgSplashAdListener listener) {
        this.splashAd = splashAd;
        this.params = params;
        this.listener = listener;
        tryLoad();
    }

    private void tryLoad() {
        if (ADJgAdUtil.isReleased(splashAd)) return;
        if (splashAd.getContainer() == null){
            return;
        }
        if (params == null || params.getPlatform() == null || params.getPlatformPosId() == null || listener == null){
            return;
        }
        loadSplashAd(splashAd, params, listener);
    }

    @Override
    public void onPaused() {

    }

    @Override
    public void onResumed() {

    }



    /**
     * Size defaults to the full screen in dp; a positive ad size in pixels replaces each side
     * after conversion.
     */
    private void loadSplashAd(ADJgSplashAd splashAd,ADSuyiAdapterParams params, ADJgSplashAdListener listener) {
        try {
            adapterListener = new BeiziSplashAdListener(splashAd,splashAd.getContainer(),params.getPlatformPosId().getPlatformPosId(), listener);
            int width = (int) DisplayUtil.getScreenWidthDp(splashAd.getActivity());
            int height = (int) DisplayUtil.getScreenHeightDp(splashAd.getActivity());
            try {
                ADJgExtraParams localExtraParams = splashAd.getLocalExtraParams();
                if (localExtraParams != null && localExtraParams.getAdSize() != null){
                    ADJgAdSize size = localExtraParams.getAdSize();
                    if (size != null && size.getWidth() > 0) {
                        width = DisplayUtil.pxToDp(splashAd.getActivity(), size.getWidth());
                    }

                    if (size != null && size.getHeight() > 0) {
                        height = DisplayUtil.pxToDp(splashAd.getActivity(), size.getHeight());
                    }
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

            // The listener must receive the SDK ad before loadAd, because onAdLoaded wraps
            // whatever was set.
            SplashAd sdkAd  = new SplashAd(splashAd.getActivity(), null,
                    params.getPlatformPosId().getPlatformPosId(), adapterListener, 5000);
            adapterListener.setSdkAd(sdkAd);
            sdkAd.loadAd( width,  height);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }



}
