/*
 * Connects the com.beizi.fusion rewarded-video and splash SDK to BaseLeagueMember and turns each
 * SDK callback into a call on the shared Zx reward or splash listener. A load builds an SDK ad
 * whose listener reaches that same ad through a one-element array, then starts the load through
 * RunnableHelper.runOnUIThread. In FETCH_ONLY mode a loaded ad is kept with saveReward or
 * saveSplash so that isPreResReady can check it and onShowReward or onShowSplash can show it
 * later. In FETCH_AND_SHOW mode it is shown as soon as it loads. The destroy methods destroy or
 * cancel the kept ads, and the interstitial methods do nothing.
 */
package com.zx.sdk.league.member;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.beizi.fusion.AdListener;
import com.beizi.fusion.BeiZis;
import com.beizi.fusion.RewardedVideoAd;
import com.beizi.fusion.RewardedVideoAdListener;
import com.beizi.fusion.SplashAd;
import com.zx.sdk.ZxSDK;
import com.zx.sdk.listener.BaseZxRewardListener;
import com.zx.sdk.listener.BaseZxSplashListener;
import com.zx.sdk.model.AdInfo;
import com.zx.sdk.model.ZxError;
import com.zx.sdk.util.RunnableHelper;
import com.zx.sdk.util.UiHelper;

import java.util.HashMap;

public class BeiZi extends BaseLeagueMember<SplashAd, RewardedVideoAd, Object, Object> {
    @Override
    public String getName() {
        return "beizi";
    }

    @Override
    public void onInit(Context context, String appId, boolean isDebug) {
        // ZxSDK.oaid is read once, at this call, so it must already be set before onInit runs if
        // the SDK is to receive it; the isDebug argument is not passed on.
        BeiZis.init(context, appId, null, null, ZxSDK.oaid);
    }

    @Override
    public boolean isPreResReady(String type, String pid) {
        // Switching on a String throws NullPointerException for a null type; any type other than
        // "reward" or "splash" is reported as not ready.
        switch (type) {
            case "reward":
                // A reward counts as ready only if getFilledRewardByPid returns one and the SDK
                // still reports it loaded, whereas a splash only needs a non-null splashMap entry.
                RewardedVideoAd rewardAd = getFilledRewardByPid(pid);
                return rewardAd != null && rewardAd.isLoaded();
            case "splash":
                return splashMap.get(pid) != null;
            default:
                return false;
        }
    }

    @Override
    public void onLoadReward(final Activity context, final AdInfo adInfo, final String mode, final String billType, final BaseZxRewardListener listener) {
        // The ad is held in a one-element array because the anonymous listener below is created
        // before the constructor returns, and a captured local would have to be final and already
        // assigned.
        final RewardedVideoAd[] rewardAd = new RewardedVideoAd[1];
        rewardAd[0] = new RewardedVideoAd(context, adInfo.getMapPid(), new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                // Any mode other than these two neither stores nor shows the ad, yet onADLoad is
                // still reported below; a null mode throws NullPointerException.
                switch (mode) {
                    case "FETCH_ONLY":
                        saveReward(adInfo.getMapPid(), rewardAd[0]);
                        break;
                    case "FETCH_AND_SHOW":
                        if (rewardAd[0] != null && rewardAd[0].isLoaded()) {
                            rewardAd[0].showAd(context);
                        }
                        break;
                }
                // onADLoad is reported only after the ad has been stored or shown.
                listener.onADLoad(BeiZi.this, adInfo);
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int errorCode) {
                // The numeric code fills both the code and the message of ZxError, so errorCode 3
                // becomes ZxError("3", "3").
                switch (mode) {
                    case "FETCH_ONLY":
                        listener.onPreLoadADError(BeiZi.this, new ZxError(errorCode + "", errorCode + ""), adInfo);
                        break;
                    case "FETCH_AND_SHOW":
                        listener.onNoAD(BeiZi.this, new ZxError(errorCode + "", errorCode + ""), adInfo);
                        break;
                }
            }

            @Override
            public void onRewardedVideoClick() {
                listener.onADClick(BeiZi.this, adInfo);
            }

            @Override
            public void onRewardedVideoAdClosed() {
                listener.onADClose(BeiZi.this, adInfo);
            }

            // Playback completion is not forwarded; the reward itself arrives through onRewarded.
            @Override
            public void onRewardedVideoComplete() {

            }

            @Override
            public void onRewarded() {
                // The reward carries no parameters, only a new empty HashMap.
                listener.onReward(BeiZi.this, new HashMap<String, Object>(), adInfo);
            }

            @Override
            public void onRewardedVideoAdShown() {
                listener.onADExpose(BeiZi.this, adInfo);
            }
        }, 10 * 1000, 1);

        // loadAd runs only after rewardAd[0] has been assigned, so no load callback can see a null
        // ad.
        RunnableHelper.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                rewardAd[0].loadAd();
            }
        });
    }

    @Override
    public void destroyReward(Activity context) {
        // Every stored reward ad is destroyed, but its key stays in rewardMap.
        for (String key : rewardMap.keySet()) {
            RewardedVideoAd rwd = rewardMap.get(key);
            if (rwd != null) {
                rwd.destroy();
            }
        }
    }

    @Override
    public void destroyShownReward(Activity context, RewardedVideoAd rewardItem) {
        if (rewardItem != null) {
            rewardItem.destroy();
        }
    }

    /**
     * Unlike onLoadReward, this callback also stores the splash in FETCH_AND_SHOW mode, so that
     * showSplash can show it straight away.
     */
    @Override
    public void onLoadSplash(final AdInfo adInfo, final ViewGroup containerView, String mode, String billType, final BaseZxSplashListener listener) {
        final SplashAd[] splashAd = new SplashAd[1];
        splashAd[0] = new SplashAd(containerView.getContext(), null, adInfo.getMapPid(), new AdListener() {
            //广告加载成功
            public void onAdLoaded() {
                saveSplash(adInfo.getMapPid(), splashAd[0], containerView);
                if ("FETCH_AND_SHOW".equals(mode)) {
                    // If showSplash returns false, the caller gets onNoAD with code "-1" and
                    // onADLoaded is skipped.
                    if (!showSplash(adInfo, containerView, listener)) {
                        listener.onNoAD(BeiZi.this, new ZxError("-1", "广告显示失败"), adInfo);
                        return;
                    }
                }
                // The value 0 is passed as the second argument of onADLoaded.
                listener.onADLoaded(BeiZi.this, 0, adInfo);
            }

            //广告加载失败
            public void onAdFailedToLoad(int error) {
                switch (mode) {
                    case "FETCH_ONLY":
                        listener.onPreLoadNoAD(BeiZi.this, new ZxError(error + "", error + ""), adInfo);
                        break;
                    case "FETCH_AND_SHOW":
                        listener.onNoAD(BeiZi.this, new ZxError(error + "", error + ""), adInfo);
                        break;
                }
            }

            //广告点击
            public void onAdClicked() {
                listener.onADClicked(BeiZi.this, adInfo);
            }

            //广告关闭
            public void onAdClosed() {
                listener.onADDismissed(BeiZi.this, adInfo);
            }

            //广告倒计时
            public void onAdTick(long millisUntilFinished) {
                listener.onADTick(BeiZi.this, millisUntilFinished, adInfo);
            }

            //广告显示
            public void onAdShown() {
                listener.onADExposure(BeiZi.this, adInfo);
            }
        }, 5000);
        RunnableHelper.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                // The width and height are the screen size in pixels, converted to dp by
                // UiHelper.px2Dp before they reach the SDK.
                splashAd[0].loadAd(UiHelper.px2Dp(UiHelper.getScreenWidth()), UiHelper.px2Dp(UiHelper.getScreenHeight()));
            }
        });
    }

    @Override
    public void destroySplash(Activity context) {
        // Each stored splash is first reported as not shown and then cancelled against the given
        // activity; the keys stay in splashMap.
        for (String key : splashMap.keySet()) {
            SplashAd splashAd = splashMap.get(key);
            if (splashAd != null) {
                splashAd.reportNotShow();
                splashAd.cancel(context);
            }
        }
    }

    @Override
    public void destroyShownSplash(Activity context, SplashAd splashAd) {
        if (splashAd != null) {
            // A splash that was already shown is only cancelled, with no reportNotShow call.
            splashAd.cancel(context);
        }
    }

    /**
     * Interstitials are not loaded, so the listener passed here never receives a callback.
     */
    @Override
    public void onLoadInterstitial(Activity context, AdInfo adInfo, String mode, String billType, BaseZxRewardListener listener) {

    }

    @Override
    public boolean onShowInterstitial(Activity context, AdInfo adInfo, @Nullable Object interstitial, BaseZxRewardListener listener) {
        return false;
    }

    @Override
    public boolean onShowReward(final Activity context, AdInfo adInfo, @Nullable final RewardedVideoAd refItem, BaseZxRewardListener listener) {
        // The SDK ad has to report isLoaded before it is shown; otherwise the method returns false
        // and nothing is posted.
        if (refItem != null && refItem.isLoaded()) {
            //显示广告的时候需要显示前判断好广告状态为加载完成状态
            RunnableHelper.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    refItem.showAd(context);
                }
            });
            // true means the show was posted to the UI thread, not that the ad has appeared yet.
            return true;
        }
        return false;
    }

    @Override
    public boolean onShowSplash(AdInfo adInfo, ViewGroup containerView, @Nullable final SplashAd refItem, BaseZxSplashListener listener) {
        // A null item returns false; any other item returns true before show() has actually run on
        // the UI thread.
        if (refItem == null) {
            return false;
        }
        RunnableHelper.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                refItem.show(containerView);
            }
        });
        return true;
    }
}
