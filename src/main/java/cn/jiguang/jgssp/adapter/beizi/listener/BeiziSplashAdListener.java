package cn.jiguang.jgssp.adapter.beizi.listener;

import android.os.Handler;
import android.os.Looper;

import cn.jiguang.jgssp.ad.ADJgSplashAd;
import cn.jiguang.jgssp.ad.listener.ADJgSplashAdListener;
import cn.jiguang.jgssp.ad.widget.ADSuyiSplashAdContainer;
import cn.jiguang.jgssp.adapter.beizi.data.BeiziSplashAdInfo;

import com.beizi.fusion.AdListener;
import com.beizi.fusion.SplashAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Bridges beizi splash callbacks; the ad info exists only after onAdLoaded, and every event before
 * that is dropped.
 */
public class BeiziSplashAdListener extends BeiziAdListener<ADJgSplashAdListener> implements AdListener {
    private ADSuyiSplashAdContainer container;
    private Handler handler = new Handler(Looper.getMainLooper());
    private BeiziSplashAdInfo adInfo;
    private ADJgSplashAd jgSplashAd;
    private long tickTime;

    private List<Long> tickedSeconds;


    public BeiziSplashAdListener(ADJgSplashAd jgSplashAd, ADSuyiSplashAdContainer container, String platformPosId, ADJgSplashAdListener listener) {
        super(platformPosId, listener);
        this.jgSplashAd = jgSplashAd;
        this.container = container;
    }


    @Override
    public void onAdClicked() {

        if (getAdListener() != null && adInfo != null) {
            getAdListener().onAdClick(adInfo);
        }
    }

    @Override
    public void onAdClosed() {
        if (getAdListener() != null && adInfo != null) {
            getAdListener().onAdClose(adInfo);
        }
    }

    @Override
    public void onAdFailedToLoad(int errCode) {
           onAdFailed(errCode, String.valueOf(errCode));
    }

    /**
     * The SDK ad must be set through setSdkAd before loading, or the info wraps null and
     * showSplash will refuse to show.
     */
    @Override
    public void onAdLoaded() {

        if (getAdListener() != null) {
            if (container != null) {
                adInfo = new BeiziSplashAdInfo(getPlatformPosId());
                adInfo.setAdapterAdInfo(sdkAd);
                // The container gets the listener so it can report its own events.
                container.setSplashAdListener(getAdListener());
                if (adInfo  != null){
                    getAdListener().onAdReceive(adInfo);
                } else {
                    onAdFailed(-20110, "\u8fd4\u56de\u7684\u5e7f\u544a\u6570\u636e\u4e3a\u7a7a");
                }
            }
        }
    }

    @Override
    public void onAdShown() {
        if (getAdListener() != null && adInfo != null) {
            getAdListener().onAdExpose(adInfo);
        }
    }

    /**
     * The SDK gives milliseconds; they are rounded to whole seconds, e.g. 4600 becomes 5 and 4400
     * becomes 4, and each second is passed on once even when several ticks round to it.
     */
    @Override
    public void onAdTick(long millisUntilFinished) {
        this.tickTime = millisUntilFinished;
        if (getAdListener() != null && adInfo != null) {
            // report each remaining second only once
            long time = Math.round(tickTime/1000.0f);
            if (tickedSeconds == null){
                tickedSeconds = new ArrayList<>();
            }
            if (!tickedSeconds.contains(time)) {
                getAdListener().onADTick(time);
                tickedSeconds.add(time);
            }
        }
    }

    /**
     * Releases the ad info too, so later SDK callbacks report nothing.
     */
    @Override
    public void release() {
        super.release();
        container = null;
        if (adInfo != null){
            adInfo.release();
            adInfo = null;
        }
    }


    private SplashAd sdkAd;
    public void setSdkAd(SplashAd ad) {
        this.sdkAd = ad;
    }
}
