/*
 * Adapts the IFLY ad SDK (com.shu.priory) to the league member base class for splash ads only. The
 * reward, interstitial and destroy hooks do nothing, and their show methods return false.
 * onLoadSplash stores the loaded ad in the base splashMap and its SplashDataRef in
 * splashDataRefMap, both under the same mapped pid. getCpmByPid reads the price from that data
 * ref, and the bidding win/loss notices report through it, so both depend on a completed load for
 * the pid.
 */
package com.zx.sdk.league.member;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.shu.priory.IFLYAdSDK;
import com.shu.priory.IFLYSplashAd;
import com.shu.priory.IFLYVideoAd;
import com.shu.priory.config.AdError;
import com.shu.priory.conn.SplashDataRef;
import com.shu.priory.listener.IFLYSplashListener;
import com.zx.sdk.ZxSDK;
import com.zx.sdk.listener.BaseZxRewardListener;
import com.zx.sdk.listener.BaseZxSplashListener;
import com.zx.sdk.model.AdInfo;
import com.zx.sdk.model.ReadyAdPosition;
import com.zx.sdk.model.ZxError;
import com.zx.sdk.util.LogHelper;

import java.util.HashMap;

public class XunFei extends BaseLeagueMember<IFLYSplashAd, IFLYVideoAd, Object, Object> {

    /**
     * Holds the bidding handle of the last loaded splash for each mapped pid. It sits beside
     * splashMap because price lookups and win/loss reporting go through the handle, not through
     * the ad.
     */
    private final HashMap<String, SplashDataRef> splashDataRefMap = new HashMap<>();

    @Override
    public void onLoadInterstitial(Activity activity, AdInfo adInfo, String type, String billType, BaseZxRewardListener listener) {

    }

    @Override
    public void onLoadReward(Activity activity, AdInfo adInfo, String type, String billType, BaseZxRewardListener listener) {

    }

    @Override
    public boolean onShowInterstitial(Activity activity, AdInfo adInfo, @Nullable Object o, BaseZxRewardListener listener) {
        return false;
    }

    @Override
    public boolean onShowReward(Activity activity, AdInfo adInfo, @Nullable IFLYVideoAd iflyVideoAd, BaseZxRewardListener listener) {
        return false;
    }

    @Override
    public void destroyReward(Activity activity) {

    }

    @Override
    public void destroyShownReward(Activity activity, IFLYVideoAd iflyVideoAd) {

    }

    @Override
    public void onLoadSplash(AdInfo adInfo, ViewGroup container, String type, String billType, BaseZxSplashListener listener) {
        String mapPid = adInfo.getMapPid();
        // Drops any handle from an earlier load first, so price lookups and bidding notices don't
        // use it while this load runs. A failed load leaves the pid with no handle.
        splashDataRefMap.remove(mapPid);
        // One-element holder so the listener can save the ad it belongs to.
        final IFLYSplashAd[] iflySplashAds = new IFLYSplashAd[1];
        iflySplashAds[0] = new IFLYSplashAd(container.getContext(), mapPid, new IFLYSplashListener() {
            @Override
            public void onAdExposure() {
                listener.onADExposure(XunFei.this, adInfo);
            }

            @Override
            public void onAdFailed(AdError adError) {
                // The ZxError takes the error's localized message as its code and its description
                // as its text. Request types other than these two get no callback.
                switch (type) {
                    case "FETCH_ONLY":
                        listener.onPreLoadNoAD(XunFei.this, new ZxError(adError.getLocalizedMessage(), adError.getErrorDescription()), adInfo);
                        break;
                    case "FETCH_AND_SHOW":
                        listener.onNoAD(XunFei.this, new ZxError(adError.getLocalizedMessage(), adError.getErrorDescription()), adInfo);
                        break;
                }
            }

            // Skipping and running out of time both end the splash, so both report onADDismissed.
            @Override
            public void onAdSkip() {
                listener.onADDismissed(XunFei.this, adInfo);
            }

            @Override
            public void onAdTimeOver() {
                listener.onADDismissed(XunFei.this, adInfo);
            }

            @Override
            public void onAdClick() {
                listener.onADClicked(XunFei.this, adInfo);
            }

            @Override
            public void onAdLoaded(SplashDataRef splashDataRef) {
                // The ad and its data ref are both stored before any show, so a FETCH_AND_SHOW
                // display and later price lookups can find them. No expiry time is available here,
                // so onADLoaded gets 0.
                saveSplash(mapPid, iflySplashAds[0], container);
                splashDataRefMap.put(mapPid, splashDataRef);
                if ("FETCH_AND_SHOW".equals(type) && !showSplash(adInfo, container, listener)) {
                    listener.onNoAD(XunFei.this, new ZxError("-1", "广告显示失败"), adInfo);
                    return;
                }
                listener.onADLoaded(XunFei.this, 0, adInfo);
            }

            @Override
            public void onDownloading() {
            }

            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {
            }
        });
        // Parameters are set before loadAd starts the request; the oaid comes from ZxSDK.
        iflySplashAds[0].setParameter("oaid", ZxSDK.oaid);
        iflySplashAds[0].setParameter("count_down", 5);
        iflySplashAds[0].setParameter("download_alert",true);
        iflySplashAds[0].setParameter("debug_mode",false);
        iflySplashAds[0].loadAd();
    }

    @Override
    public String getName() {
        return "xunfei";
    }

    @Override
    public void onInit(Context context, String appId, boolean isDebug) {
        IFLYAdSDK.init(context);
    }

    /**
     * Reports false when given no ad; otherwise shows it in the container and reports true.
     */
    @Override
    public boolean onShowSplash(AdInfo adInfo, ViewGroup container, @Nullable IFLYSplashAd iflySplashAd, BaseZxSplashListener listener) {
        if (iflySplashAd == null)
            return false;
        iflySplashAd.showAd(container);
        return true;
    }

    @Override
    public void destroySplash(Activity activity) {

    }

    @Override
    public void destroyShownSplash(Activity activity, IFLYSplashAd iflySplashAd) {
    }

    /**
     * Takes the price from the stored data ref, multiplies it by 100 and truncates, so 12.345
     * gives 1234. If the pid has a splash but no data ref, the exception is caught and logged and
     * the base value is kept. The result is cached under adType plus pid either way.
     */
    @Override
    public int getCpmByPid(String adType, String pid) {
        int cpm = super.getCpmByPid(adType, pid);
        try {
            switch (adType) {
                case "splash":
                    if (splashMap.containsKey(pid))
                        cpm = (int) (splashDataRefMap.get(pid).getPrice() * 100);
            }
        } catch (Exception e) {
            LogHelper.d("XunFei getCpmByPid exception " + e.getMessage());
        }

        cpmCache.put(adType + pid, cpm);
        return cpm;
    }

    /**
     * Readiness here is only presence in the base maps, with no validity or already-shown check.
     */
    @Override
    public boolean isPreResReady(String adType, String pid) {
        switch (adType) {
            case "reward":
                return rewardMap.get(pid) != null;
            case "splash":
                return splashMap.get(pid) != null;
        }
        return false;
    }


    /**
     * Reports a bidding failure with code 101 and empty text through the stored data ref, if there
     * is one. The log line recomputes this member's price, which also refreshes cpmCache, and
     * shows the winner's CPM, or 0 when there is no winner.
     */
    @Override
    public void notifyBiddingLose(String adType, String pid, ReadyAdPosition winner, ZxSDK.LoseReason loseReason) throws Exception {
        SplashDataRef splashDataRef = splashDataRefMap.get(pid);
        if (splashDataRef != null)
            splashDataRef.onBiddingFailure(101, "");
        LogHelper.d(getName(), "notifyBiddingLose", pid, "selfPrice =" + getCpmByPid(adType, pid), "WinnerPrice = " + (winner != null ? winner.getCpm() : 0));
    }

    /**
     * Reports success through the stored data ref, if there is one. The log shows this member's
     * recomputed price and the runner-up's CPM, or 0 when none is given.
     */
    @Override
    public void notifyBiddingWin(String adType, String pid, @Nullable ReadyAdPosition readyAdPosition) throws Exception {
        SplashDataRef splashDataRef = splashDataRefMap.get(pid);
        if (splashDataRef != null)
            splashDataRef.onBiddingSuccess();
        LogHelper.d(getName(), "notifyBiddingWin", pid, "selfPrice =" + getCpmByPid(adType, pid), "LoserPrice = " + (readyAdPosition != null ? readyAdPosition.getCpm() : 0));

    }
}
