/*
 * Connects the cn.jiguang.jgssp SDK to BaseLeagueMember for splash, rewarded-video and
 * interstitial ads, and lets an interstitial ad fill a splash or reward slot. Initialisation and
 * every load run inside RunnableHelper.runOnUIThread. onLoadReward and onLoadSplash hand off to
 * onLoadInterstitial when the AdInfo type is AD_TYPE_EXPRESS_INTERSTITIAL_AD, and a prefetched
 * interstitial is then stored as a splash, reward or interstitial according to
 * adInfo.getDisplay(). The splash and reward slots are typed Object, so onShowReward, onShowSplash
 * and isPreResReady branch on the runtime class of the stored item. In every path, SDK callbacks
 * go to the Zx listeners, and FETCH_ONLY is handled apart from FETCH_AND_SHOW.
 */
package com.zx.sdk.league.member;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.jiguang.jgssp.ADJgSdk;
import cn.jiguang.jgssp.ad.ADJgInterstitialAd;
import cn.jiguang.jgssp.ad.ADJgRewardVodAd;
import cn.jiguang.jgssp.ad.ADJgSplashAd;
import cn.jiguang.jgssp.ad.data.ADJgAdInfo;
import cn.jiguang.jgssp.ad.data.ADJgInterstitialAdInfo;
import cn.jiguang.jgssp.ad.data.ADJgRewardVodAdInfo;
import cn.jiguang.jgssp.ad.entity.ADJgAdSize;
import cn.jiguang.jgssp.ad.entity.ADJgExtraParams;
import cn.jiguang.jgssp.ad.entity.ADJgRewardExtra;
import cn.jiguang.jgssp.ad.error.ADJgError;
import cn.jiguang.jgssp.ad.listener.ADJgInterstitialAdListener;
import cn.jiguang.jgssp.ad.listener.ADJgRewardVodAdListener;
import cn.jiguang.jgssp.ad.listener.ADJgSplashAdListener;
import cn.jiguang.jgssp.config.ADJgInitConfig;
import cn.jiguang.jgssp.config.CustomDeviceInfoController;
import cn.jiguang.jgssp.util.ADJgAdUtil;

import com.zx.sdk.ZxSDK;
import com.zx.sdk.listener.BaseZxRewardListener;
import com.zx.sdk.listener.BaseZxSplashListener;
import com.zx.sdk.model.AdInfo;
import com.zx.sdk.model.ZxError;
import com.zx.sdk.util.RunnableHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class JiGuang extends BaseLeagueMember<Object, Object, Object, ADJgInterstitialAdInfo> {
    @Override
    public String getName() {
        return "jg";
    }

    @Override
    public void onInit(final Context context, final String appId, final boolean isDebug) {
        //在主线程中初始化SDK
        RunnableHelper.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                // Debug mode comes from ZxSDK.isDebug(), not from the isDebug argument; the
                // privacy agreement and every device-information permission in this builder are
                // set to true.
                ADJgSdk.getInstance().init(context, new ADJgInitConfig.Builder()
                        .appId(appId)
                        .debug(ZxSDK.isDebug())
                        .agreePrivacyStrategy(true)
                        //设备信息
                        .isCanUseOaid(true)//是否允许使用oaid
                        .isCanUseWifiState(true)// 允许获取wifi状态
                        .isCanUseLocation(true)// 允许获取定位
                        .isCanUsePhoneState(true) // 允许获取手机状态信息
                        .filterThirdQuestion(true) // 过滤第三方问卷
                        .isCanReadInstallList(true) // 允许获取安装列表
                        .isCanUseReadWriteExternal(true) // 允许读写外部存储
                        // 自定义设备信息控制器
                        .setCustomDeviceInfoController(new CustomDeviceInfoController() {
                            // IMEI, Android ID, location and MAC address are left to the default
                            // CustomDeviceInfoController; only OAID and VAID are supplied by this
                            // SDK.
                            @Override
                            public String getImei() {
                                return super.getImei();
                            }

                            @Override
                            public String getAndroidId() {
                                return super.getAndroidId();
                            }

                            @Override
                            public Location getLocation() {
                                return super.getLocation();
                            }

                            @Override
                            public String getOaid() {
                                // The static field is read each time the SDK asks for it, so a
                                // value set on ZxSDK after init is still returned.
                                return ZxSDK.oaid;
                            }

                            @Override
                            public String getVaid() {
                                return ZxSDK.vaid;
                            }

                            @Override
                            public String getMacAddress() {
                                return super.getMacAddress();
                            }
                        })
                        .build());
            }
        });
    }

    @Override
    public void onLoadInterstitial(final Activity context, final AdInfo adInfo, String mode, String billType, final BaseZxRewardListener listener) {
        // A new ADJgInterstitialAd is built on the UI thread for each call, and its listener
        // captures this call's mode, AdInfo and listener.
        RunnableHelper.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                ADJgInterstitialAd interstitialAd = new ADJgInterstitialAd(context);
                interstitialAd.setListener(new ADJgInterstitialAdListener() {
                    // Nothing happens on onAdReady; storing or showing happens in onAdReceive.
                    @Override
                    public void onAdReady(ADJgInterstitialAdInfo info) {

                    }

                    @Override
                    public void onAdReceive(ADJgInterstitialAdInfo info) {
                        // In FETCH_ONLY the received info is stored under the display that adInfo
                        // asks for: "splash" goes to the splash store, "reward" to the reward
                        // store and "Illustration" to the interstitial store. Any other display
                        // stores nothing, yet onADLoad still fires. FETCH_AND_SHOW shows the ad at
                        // once on context.
                        switch (mode) {
                            case "FETCH_ONLY":
                                if ("splash".equals(adInfo.getDisplay())) {
                                    // The splash entry is saved without a container, because an
                                    // interstitial shows on an Activity rather than in a
                                    // ViewGroup.
                                    saveSplash(adInfo.getMapPid(), info, null);
                                } else if ("reward".equals(adInfo.getDisplay())) {
                                    saveReward(adInfo.getMapPid(), info);
                                } else if ("Illustration".equals(adInfo.getDisplay())) {
                                    saveInterstitial(adInfo.getMapPid(), info);
                                }
                                break;
                            case "FETCH_AND_SHOW":
                                info.showInterstitial(context);
                                break;
                        }
                        listener.onADLoad(JiGuang.this, adInfo);
                    }

                    @Override
                    public void onAdFailed(ADJgError adJgError) {
                        switch (mode) {
                            case "FETCH_ONLY":
                                // The SDK code becomes the ZxError code string and getError()
                                // becomes its message.
                                listener.onPreLoadADError(JiGuang.this, new ZxError(adJgError.getCode() + "", adJgError.getError()), adInfo);
                                break;
                            case "FETCH_AND_SHOW":
                                listener.onNoAD(JiGuang.this, new ZxError(adJgError.getCode() + "", adJgError.getError()), adInfo);
                                break;
                        }
                    }

                    @Override
                    public void onAdExpose(ADJgInterstitialAdInfo info) {
                        listener.onADExpose(JiGuang.this, adInfo);
                    }

                    @Override
                    public void onAdClose(ADJgInterstitialAdInfo info) {
                        // An interstitial standing in for a reward grants it when it closes:
                        // onReward receives a map such as {"Id": mapPid}, and onADClose follows.
                        if ("reward".equals(adInfo.getDisplay())) {
                            Map<String, Object> res = new HashMap<>();
                            res.put("Id", adInfo.getMapPid());
                            listener.onReward(JiGuang.this, res, adInfo);
                        }
                        listener.onADClose(JiGuang.this, adInfo);
                    }

                    @Override
                    public void onAdClick(ADJgInterstitialAdInfo info) {
                        listener.onADClick(JiGuang.this, adInfo);
                    }
                });
                // The load starts only after the listener is attached, so no callback from this
                // load is missed.
                interstitialAd.loadAd(adInfo.getMapPid());
            }
        });
    }

    @Override
    public boolean onShowInterstitial(Activity context, AdInfo adInfo, @Nullable ADJgInterstitialAdInfo refItem, BaseZxRewardListener listener) {
        // refItem may be null; the NullPointerException from calling it is caught like any other
        // failure, and false is returned.
        try {
            refItem.showInterstitial(context);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean isPreResReady(String display, String mapPid) {
        // The reward store is checked whatever display is passed.
        Object res = getFilledRewardByPid(mapPid);
        if (res instanceof ADJgRewardVodAdInfo) {
            try {
                // A stored rewarded video counts as ready only if it has not been shown, is ready,
                // has not been released and has not expired.
                return !((ADJgRewardVodAdInfo) res).hasShown()
                        && ((ADJgRewardVodAdInfo) res).isReady()
                        && !((ADJgRewardVodAdInfo) res).isReleased()
                        && !((ADJgRewardVodAdInfo) res).hasExpired();
            } catch (Exception ignore) {

            }
            // An exception from any of the status checks counts as not ready.
            return false;
        }
        // Items of any other class, such as an interstitial info kept as a reward, and an empty
        // store are left to the base class.
        return super.isPreResReady(display, mapPid);
    }

    @Override
    public boolean onShowReward(Activity context, AdInfo adInfo, @Nullable Object refItem, BaseZxRewardListener listener) {
        // An interstitial info is shown through onShowInterstitial; if that returns false, the
        // later checks still run.
        if (refItem instanceof ADJgInterstitialAdInfo && onShowInterstitial(context, adInfo, (ADJgInterstitialAdInfo) refItem, listener)) {
            return true;
        }
        // The rewarded video is handed to ADJgAdUtil.showRewardVodAdConvenient, and true is
        // returned without a result from it.
        if (refItem instanceof ADJgRewardVodAdInfo) {
            ADJgAdUtil.showRewardVodAdConvenient(context, (ADJgRewardVodAdInfo) refItem);
            return true;
        }
        // A null item or an item of any other class cannot be shown here.
        return false;
    }

    @Override
    public boolean onShowSplash(AdInfo adInfo, ViewGroup containerView, @Nullable Object refItem, BaseZxSplashListener listener) {
        // The container's context is cast to Activity, which throws ClassCastException if it is
        // not one; null is passed as the listener, since onShowInterstitial never reads it.
        if (refItem instanceof ADJgInterstitialAdInfo && onShowInterstitial((Activity) containerView.getContext(), adInfo, (ADJgInterstitialAdInfo) refItem, null)) {
            return true;
        }
        // An ADJgSplashAd is kept only by the FETCH_ONLY splash path; it already holds the
        // container it was built with, so containerView is not used for it.
        if (refItem instanceof ADJgSplashAd) {
            ((ADJgSplashAd) refItem).showSplash();
            return true;
        }
        return false;
    }

    @Override
    public void onLoadReward(final Activity context, final AdInfo adInfo, final String mode, String billType, final BaseZxRewardListener listener) {
        RunnableHelper.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                // The express-interstitial type is loaded as an interstitial instead, which posts
                // its own runnable; the early return stops a rewarded-video ad from being built as
                // well.
                if (AdInfo.AD_TYPE_EXPRESS_INTERSTITIAL_AD == adInfo.getAdType()) {
                    onLoadInterstitial(context, adInfo, mode, billType, listener);
                    return;
                }
                final ADJgRewardVodAd rewardVodAd = new ADJgRewardVodAd(context);
                // The reward extra carries ZxSDK.getUid().
                ADJgRewardExtra rewardExtra = new ADJgRewardExtra(ZxSDK.getUid());
                // The extra parameters attach the reward extra and ask for video with sound (mute
                // off).
                rewardVodAd.setLocalExtraParams(new ADJgExtraParams.Builder()
                        .rewardExtra(rewardExtra)
                        .setVideoWithMute(false)
                        .build());
                rewardVodAd.setListener(new ADJgRewardVodAdListener() {
                    // 奖励发放
                    @Override
                    public void onReward(ADJgRewardVodAdInfo adJgRewardVodAdInfo) {
                        // Collections.emptyMap() is immutable, so a listener that writes into this
                        // map will throw UnsupportedOperationException.
                        listener.onReward(JiGuang.this, Collections.emptyMap(), adInfo);
                    }

                    // 广告加载成功
                    @Override
                    public void onAdReceive(ADJgRewardVodAdInfo info) {
                        // FETCH_ONLY stores the video for a later onShowReward, FETCH_AND_SHOW
                        // plays it at once, and in both cases onADLoad follows.
                        switch (mode) {
                            case "FETCH_ONLY":
                                saveReward(adInfo.getMapPid(), info);
                                break;
                            case "FETCH_AND_SHOW":
                                ADJgAdUtil.showRewardVodAdConvenient(context, info);
                                break;
                        }
                        listener.onADLoad(JiGuang.this, adInfo);
                    }

                    // 视频缓存成功回调
                    @Override
                    public void onVideoCache(ADJgRewardVodAdInfo info) {
                        listener.onVideoCached(JiGuang.this, adInfo);
                    }

                    // 广告播放完成
                    @Override
                    public void onVideoComplete(ADJgRewardVodAdInfo info) {
                        listener.onVideoComplete(JiGuang.this, adInfo);
                    }

                    // 广告加载失败
                    @Override
                    public void onAdFailed(ADJgError error) {
                        // These defaults apply when the SDK passes a null error, giving
                        // ZxError("-1", "加载失败").
                        int code = -1;
                        String message = "加载失败";
                        if (error != null) {
                            code = error.getCode();
                            message = error.getError();
                        }
                        switch (mode) {
                            case "FETCH_ONLY":
                                listener.onPreLoadADError(JiGuang.this, new ZxError(code + "", message), adInfo);
                                break;
                            case "FETCH_AND_SHOW":
                                listener.onNoAD(JiGuang.this, new ZxError(code + "", message), adInfo);
                                break;
                        }
                    }

                    // 广告被关闭
                    @Override
                    public void onAdClose(ADJgRewardVodAdInfo info) {
                        listener.onADClose(JiGuang.this, adInfo);
                    }

                    // 视频播放错误
                    @Override
                    public void onVideoError(ADJgRewardVodAdInfo info, ADJgError error) {
                        // The playback error is passed to onVideoPlayError, using the same code
                        // and message mapping as load failures.
                        listener.onVideoPlayError(JiGuang.this, new ZxError(error.getCode() + "", error.getError()), adInfo);
                    }

                    // 展示回调
                    @Override
                    public void onAdExpose(ADJgRewardVodAdInfo info) {
                        listener.onADExpose(JiGuang.this, adInfo);
                    }

                    // 广告被点击
                    @Override
                    public void onAdClick(ADJgRewardVodAdInfo info) {
                        listener.onADClick(JiGuang.this, adInfo);
                    }
                });
                rewardVodAd.loadAd(adInfo.getMapPid());
            }
        });
    }

    @Override
    public void onLoadSplash(final AdInfo adInfo, final ViewGroup containerView, final String mode, String billType, final BaseZxSplashListener listener) {
        //在主线程中加载广告
        RunnableHelper.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                if (AdInfo.AD_TYPE_EXPRESS_INTERSTITIAL_AD == adInfo.getAdType()) {
                    // An interstitial in a splash slot reports through an adapter that turns
                    // reward-listener callbacks into splash ones: load becomes onADLoaded(0),
                    // close becomes onADDismissed and preload error becomes onPreLoadNoAD. Video,
                    // reward, step-verify and skip callbacks are dropped.
                    onLoadInterstitial((Activity) containerView.getContext(), adInfo, mode, billType, new BaseZxRewardListener() {
                        @Override
                        public void onADLoad() {
                            listener.onADLoaded(0);
                        }

                        @Override
                        public void onNoAD(@Nullable ZxError error) {
                            listener.onNoAD(error);
                        }

                        @Override
                        public void onVideoCached() {

                        }

                        @Override
                        public void onVideoPlayError(@Nullable ZxError error) {

                        }

                        @Override
                        public void onVideoComplete() {

                        }

                        @Override
                        public void onADExpose() {
                            listener.onADExposure();
                        }

                        @Override
                        public void onADClick() {
                            listener.onADClicked();
                        }

                        @Override
                        public void onReward(@NonNull Map<String, Object> param) {

                        }

                        @Override
                        public void onADClose() {
                            listener.onADDismissed();
                        }

                        @Override
                        public void onPreLoadADError(@Nullable ZxError error) {
                            listener.onPreLoadNoAD(error);
                        }

                        @Override
                        public void onRewardStepVerify(int status, int code) {

                        }

                        @Override
                        public void onPreloading() {
                            listener.onPreloading();
                        }

                        @Override
                        public void onLoaded() {
                            listener.onLoaded();
                        }

                        @Override
                        public void onAdSkip(float skippedPlayTime) {

                        }
                    });
                    return;
                }
                // The container's context must be an Activity.
                final ADJgSplashAd splashAd = new ADJgSplashAd((Activity) containerView.getContext(), containerView);
                // The ad size comes from the container's current width and height, which Android
                // reports as 0 until the container has been laid out.
                splashAd.setLocalExtraParams(new ADJgExtraParams.Builder()
                        .adSize(new ADJgAdSize(containerView.getWidth(), containerView.getHeight()))
                        .build());
                splashAd.setImmersive(false);

                splashAd.setListener(new ADJgSplashAdListener() {
                    // 广告加载成功
                    @Override
                    public void onAdReceive(ADJgAdInfo info) {
                        // onADLoaded is reported before any storing; only FETCH_ONLY keeps the
                        // splash and its container for onShowSplash, while FETCH_AND_SHOW stores
                        // nothing here.
                        listener.onADLoaded(JiGuang.this, 0, adInfo);
                        if ("FETCH_ONLY".equals(mode)) {
                            saveSplash(adInfo.getMapPid(), splashAd, containerView);
                        }
                    }

                    // 广告被关闭
                    @Override
                    public void onAdClose(ADJgAdInfo info) {
                        listener.onADDismissed(JiGuang.this, adInfo);
                    }

                    // 广告被跳过
                    @Override
                    public void onAdSkip(ADJgAdInfo info) {
                    }

                    // 广告被点击
                    @Override
                    public void onAdClick(ADJgAdInfo info) {
                        listener.onADClicked(JiGuang.this, adInfo);
                    }

                    @Override
                    public void onAdExpose(ADJgAdInfo info) {
                        listener.onADExposure(JiGuang.this, adInfo);
                    }

                    // Skip and reward events from the splash are ignored.
                    @Override
                    public void onReward(ADJgAdInfo info) {
                    }

                    // 广告加载失败
                    @Override
                    public void onAdFailed(ADJgError error) {
                        // Load failures map the same way as in the other load paths, except that
                        // onPreLoadNoAD reports the FETCH_ONLY case.
                        switch (mode) {
                            case "FETCH_ONLY":
                                listener.onPreLoadNoAD(JiGuang.this, new ZxError(error.getCode() + "", error.getError()), adInfo);
                                break;
                            case "FETCH_AND_SHOW":
                                listener.onNoAD(JiGuang.this, new ZxError(error.getCode() + "", error.getError()), adInfo);
                                break;
                        }

                    }

                    @Override
                    public void onADTick(long millisUntilFinished) {
                        listener.onADTick(JiGuang.this, millisUntilFinished, adInfo);
                    }
                });
                // FETCH_ONLY calls loadOnly and defers display to onShowSplash, while
                // FETCH_AND_SHOW calls loadAd. Any other mode never starts a load, so the listener
                // never receives a callback, and a null mode throws NullPointerException.
                switch (mode) {
                    case "FETCH_ONLY":
                        splashAd.loadOnly(adInfo.getMapPid());
                        break;
                    case "FETCH_AND_SHOW":
                        splashAd.loadAd(adInfo.getMapPid());
                        break;
                }
            }
        });
    }
}
