/*
 * Adapts the Baidu mobile ads SDK to the BaseLeagueMember contract. It initialises the SDK, loads
 * splash, rewarded, interstitial and banner ads, keeps preloaded ads in the inherited per-display
 * maps, and later shows them. Each load runs in one of two modes: FETCH_ONLY stores the ad through
 * saveSplash, saveReward or saveInterstitial, while FETCH_AND_SHOW shows it as soon as it is
 * ready. Positions whose ad type is the express interstitial are sent to onLoadInterstitial even
 * when requested as splash or reward, so the splash and reward maps can hold either kind of ad.
 * After an auction, notifyBiddingWin and notifyBiddingLose read the cached ad's price through
 * getCpmByPid, report the outcome to the ad object and update the remembered winners that later
 * bidding requests send along.
 */
package com.zx.sdk.league.member.baidu;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.baidu.mobads.sdk.api.AdView;
import com.baidu.mobads.sdk.api.AdViewListener;
import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.zx.sdk.ZxSDK;
import com.zx.sdk.league.member.BaseLeagueMember;
import com.zx.sdk.listener.BaseZxBannerListener;
import com.zx.sdk.listener.BaseZxRewardListener;
import com.zx.sdk.listener.BaseZxShortVideoListener;
import com.zx.sdk.listener.BaseZxSplashListener;
import com.zx.sdk.model.AdInfo;
import com.zx.sdk.model.ReadyAdPosition;
import com.zx.sdk.model.Winner;
import com.zx.sdk.model.ZxError;
import com.zx.sdk.util.LogHelper;
import com.zx.sdk.util.UiHelper;
import com.zx.sdk.view.widget.BaseNewsAdView;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The type arguments match the ad types the overridden hooks receive: Object for splash and
 * reward, AdView for banners and ExpressInterstitialAd for interstitials.
 */
public class BaiDu extends BaseLeagueMember<Object, Object, AdView, ExpressInterstitialAd> {

    /**
     * Last known auction winner for splash positions, initialised through Winner.load under its
     * own key. Its dsp and cpm go into bidding splash requests, and it is replaced by
     * notifyBiddingWin and notifyBiddingLose.
     */
    private Winner splashWinner = Winner.load("splashWinner");
    /**
     * Same role for reward positions; sent as custom extras "A" and "B" on bidding reward
     * requests.
     */
    private Winner rewardWinner = Winner.load("rewardWinner");


    @Override
    public String getName() {
        // Short league code; the same "bd" string is written into the Winner created when this
        // member wins.
        return "bd";
    }

    @Override
    public void onInit(Context context, String appid, boolean isDebug) {
        {
            // Builds the SDK configuration from the SDK-wide app name and context rather than the
            // passed context. It uses the given appid as the app sid and sets both download-dialog
            // settings to 0.
            BDAdConfig build = new BDAdConfig.Builder()
                    .setAppName(ZxSDK.getAppName())
                    .setAppsid(appid).setHttps(false)
                    .setDialogParams(new BDDialogParams.Builder().setDlDialogType(0).setDlDialogAnimStyle(0).build())
                    .build(ZxSDK.getContext());
            build.init();
        }
        // Device ID, location, storage and app-list permissions are granted to the SDK after init,
        // on every onInit call.
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        MobadsPermissionSettings.setPermissionLocation(true);
        MobadsPermissionSettings.setPermissionStorage(true);
        MobadsPermissionSettings.setPermissionAppList(true);

    }

    @Override
    public int getCpmByPid(String display, String pid) {
        // The base class value is what is returned and cached when no ad is cached for this
        // display and pid, or when the cached ad's price fails to parse.
        int cpm = super.getCpmByPid(display, pid);
        // Any exception, such as a NumberFormatException from a non-numeric ECPM level, is logged,
        // and the value gathered so far is kept.
        try {
            // each display reads the price of the ad cached in its own map
            switch (display) {
                case "splash":
                    if (splashMap.containsKey(pid)) {
                        Object o = splashMap.get(pid);
                        if (o instanceof SplashAd) {
                            // Splash entries may be a SplashAd or an ExpressInterstitialAd,
                            // because interstitial-type positions are saved into the splash map
                            // too; any other type leaves cpm unchanged.
                            cpm = Integer.parseInt(((SplashAd) o).getECPMLevel());
                        } else if (o instanceof ExpressInterstitialAd) {
                            cpm = Integer.parseInt(((ExpressInterstitialAd) o).getECPMLevel());
                        }
                    }
                    break;
                case "reward":
                    if (rewardMap.containsKey(pid)) {
                        Object o = rewardMap.get(pid);
                        if (o instanceof RewardVideoAd) {
                            // Reward entries likewise may be either a RewardVideoAd or an
                            // ExpressInterstitialAd saved from an interstitial-type reward
                            // position.
                            cpm = Integer.parseInt(((RewardVideoAd) o).getECPMLevel());
                        } else if (o instanceof ExpressInterstitialAd) {
                            cpm = Integer.parseInt(((ExpressInterstitialAd) o).getECPMLevel());
                        }
                    }
                    break;
                case "Illustration":
                    if (interstitialMap.containsKey(pid)) {
                        // Interstitial entries need no type check; this case runs on into default,
                        // which only breaks.
                        cpm = Integer.parseInt(interstitialMap.get(pid).getECPMLevel());
                    }
                default:
                    break;
            }
        } catch (Exception e) {
            LogHelper.d("Bd getCpmByPid exception " + e.getMessage());
        }

        // The result is cached under display followed by pid, e.g. display "reward" and pid "123"
        // give the key "reward123". Fallback values are cached the same way.
        cpmCache.put(display + pid, cpm);
        return cpm;
    }

    @Override
    public void onLoadReward(final Activity activity, final AdInfo adInfo, final String type, final String billType,
                             final BaseZxRewardListener listener) {
        // Reward positions configured as express interstitials are loaded through
        // onLoadInterstitial with the same listener and mode, and nothing below runs.
        if (AdInfo.AD_TYPE_EXPRESS_INTERSTITIAL_AD == adInfo.getAdType()) {
            onLoadInterstitial(activity, adInfo, type, billType, listener);
            return;
        }
        // One-element holder so the listener, built before the ad exists, can reach the
        // RewardVideoAd assigned right after it.
        final RewardVideoAd[] videoAds = {null};
        {
            RewardVideoAd.RewardVideoAdListener rewardVideoAdListener = new RewardVideoAd.RewardVideoAdListener() {

                @Override
                public void onAdShow() {
                    listener.onADExpose(BaiDu.this, adInfo);
                }

                @Override
                public void onAdClick() {
                    listener.onADClick(BaiDu.this, adInfo);
                }

                @Override
                public void onAdClose(float playScale) {
                    listener.onADClose(BaiDu.this, adInfo);
                }

                @Override
                public void onAdFailed(String reason) {
                    // Only the two known modes report the failure; any other type string goes
                    // straight to biddingFail without a listener call.
                    switch (type) {
                        case "FETCH_ONLY":
                            listener.onPreLoadADError(BaiDu.this, new ZxError("-1", reason), adInfo);
                            break;
                        case "FETCH_AND_SHOW":
                            listener.onNoAD(BaiDu.this, new ZxError("-1", reason), adInfo);
                            break;
                    }

                    // Reports the failed load to the network with code "100", the same code
                    // getLoseReason returns for NO_AD.
                    videoAds[0].biddingFail("100");
                }

                @Override
                public void onAdSkip(float playScale) {
                    listener.onAdSkip(BaiDu.this, playScale, adInfo);
                }

                @Override
                public void onVideoDownloadSuccess() {

                }

                @Override
                public void onVideoDownloadFailed() {

                }

                @Override
                public void playCompletion() {
                    listener.onVideoComplete(BaiDu.this, adInfo);
                }

                @Override
                public void onRewardVerify(boolean verified) {
                    // The reward is granted only on a verified result, with an empty data map; an
                    // unverified result raises nothing.
                    if (verified) {
                        listener.onReward(BaiDu.this, Collections.emptyMap(), adInfo);
                    }
                }

                @Override
                public void onAdLoaded() {
                    // A loaded but not-ready ad counts as no ad in both modes, so even FETCH_ONLY
                    // gets onNoAD here rather than onPreLoadADError.
                    if (videoAds[0].isReady()) {
                        listener.onADLoad(BaiDu.this, adInfo);
                        switch (type) {
                            case "FETCH_ONLY":
                                // Preloaded ads are cached under the mapped pid for onShowReward.
                                // A mode other than the two known ones fires onADLoad but neither
                                // saves nor shows.
                                saveReward(adInfo.getMapPid(), videoAds[0]);
                                break;
                            case "FETCH_AND_SHOW":
                                videoAds[0].show();
                                break;
                        }
                    } else {
                        listener.onNoAD(BaiDu.this, new ZxError("-1", "isNotReady"), adInfo);
                        videoAds[0].biddingFail("100");

                    }
                }
            };
            // Created in the given activity for the mapped pid; the settings that follow are all
            // applied before load is called at the end of the method.
            videoAds[0] = new RewardVideoAd(activity, adInfo.getMapPid(), rewardVideoAdListener, false);
            videoAds[0].setDownloadAppConfirmPolicy(3);
            // Winner extras are attached only to bidding positions, and only when a reward winner
            // is known: "A" carries its dsp and "B" its cpm.
            if (rewardWinner != null && adInfo.isBiddingPosition()) {
                videoAds[0].setRequestParameters(new RequestParameters.Builder().addCustExt("A", rewardWinner.getDsp()).addCustExt("B", rewardWinner.getCpm()).build());
            }
        }

        videoAds[0].setUserId(ZxSDK.getUid()); //添加用户标识
        videoAds[0].setExtraInfo("aa?=bb&cc?=dd"); //添加额外信息
        videoAds[0].setShowDialogOnSkip(false); //点击跳过是否弹框提示，true弹框提示，false直接跳过
        videoAds[0].setUseRewardCountdown(true); //true表明使用激励视频自带的转圈倒计时，false用外部自定义倒计时
        // Starts the request; every outcome is reported through the listener callbacks above.
        videoAds[0].load();
    }

    /**
     * Maps the SDK lose reason to the code passed to biddingFail: NO_AD gives "100", and every
     * other reason gives "203".
     */
    public String getLoseReason(ZxSDK.LoseReason loseReason) {
        switch (loseReason) {
            case NO_AD:
                return "100";
            default:
                return "203";
        }
    }

    @Override
    public void onLoadInterstitial(final Activity activity, final AdInfo adInfo, final String type, final String billType, final BaseZxRewardListener listener) {
        {
            // Empty request parameters: unlike reward and splash loads, interstitial requests
            // never carry winner extras.
            RequestParameters parameters = new RequestParameters.Builder().build();
            // Final so the listener callbacks can call isReady, show and biddingFail on this same
            // object.
            final ExpressInterstitialAd expressInterstitialAd = new ExpressInterstitialAd(activity, adInfo.getMapPid());
            expressInterstitialAd.setLoadListener(new ExpressInterstitialListener() {
                @Override
                public void onAdCacheFailed() {
                    // A cache failure is reported like a no-fill with the fixed message
                    // "onAdCacheFailed", then the bid is failed with "100".
                    switch (type) {
                        case "FETCH_ONLY":
                            listener.onPreLoadADError(BaiDu.this, new ZxError("-1", "onAdCacheFailed"), adInfo);
                            break;
                        case "FETCH_AND_SHOW":
                            listener.onNoAD(BaiDu.this, new ZxError("-1", "onAdCacheFailed"), adInfo);
                            break;
                    }
                    expressInterstitialAd.biddingFail("100");
                }

                @Override
                public void onAdCacheSuccess() {
                    // Readiness is checked once caching succeeds; onADLoaded does nothing, so this
                    // callback is where load success is reported.
                    if (expressInterstitialAd.isReady()) {
                        listener.onADLoad(BaiDu.this, adInfo);
                        switch (type) {
                            case "FETCH_ONLY":
                                // FETCH_ONLY picks the cache by the position's display, so one
                                // loaded interstitial can land in the splash, reward or
                                // interstitial map. Splash entries are saved with no container,
                                // and any other display is announced as loaded but not cached.
                                if ("splash".equals(adInfo.getDisplay())) {
                                    saveSplash(adInfo.getMapPid(), expressInterstitialAd, null);
                                } else if ("reward".equals(adInfo.getDisplay())) {

                                    saveReward(adInfo.getMapPid(), expressInterstitialAd);
                                } else if ("Illustration".equals(adInfo.getDisplay())) {

                                    saveInterstitial(adInfo.getMapPid(), expressInterstitialAd);
                                }
                                break;
                            case "FETCH_AND_SHOW":
                                expressInterstitialAd.show();
                                break;
                        }
                    } else {
                        listener.onNoAD(BaiDu.this, new ZxError("-1", "isNotReady"), adInfo);
                        expressInterstitialAd.biddingFail("100");
                    }
                }

                @Override
                public void onAdFailed(int code, String message) {
                    switch (type) {
                        case "FETCH_ONLY":
                            listener.onPreLoadADError(BaiDu.this, new ZxError(code + "", message), adInfo);
                            break;
                        case "FETCH_AND_SHOW":
                            listener.onNoAD(BaiDu.this, new ZxError(code + "", message), adInfo);
                            break;
                    }
                    expressInterstitialAd.biddingFail("100");
                }

                @Override
                public void onNoAd(int code, String message) {
                    switch (type) {
                        case "FETCH_ONLY":
                            listener.onPreLoadADError(BaiDu.this, new ZxError(code + "", message), adInfo);
                            break;
                        case "FETCH_AND_SHOW":
                            listener.onNoAD(BaiDu.this, new ZxError(code + "", message), adInfo);
                            break;
                    }
                    expressInterstitialAd.biddingFail("100");
                }

                @Override
                public void onADLoaded() {

                }

                @Override
                public void onADExposed() {
                    listener.onADExpose(BaiDu.this, adInfo);
                }

                @Override
                public void onAdClick() {
                    listener.onADClick(BaiDu.this, adInfo);
                }

                @Override
                public void onAdClose() {
                    // The interstitial listener offers no verify step, so for reward displays
                    // every close grants the reward, with an empty map, before onADClose is sent.
                    if ("reward".equals(adInfo.getDisplay())) {
                        listener.onReward(BaiDu.this, Collections.emptyMap(), adInfo);
                    }
                    listener.onADClose(BaiDu.this, adInfo);
                }

                @Override
                public void onLpClosed() {

                }

                @Override
                public void onADExposureFailed() {

                }

                @Override
                public void onVideoDownloadSuccess() {

                }

                @Override
                public void onVideoDownloadFailed() {

                }
            });
            // Download, privacy and permission window events are accepted and not forwarded.
            expressInterstitialAd.setDownloadListener(new ExpressInterstitialAd.InterAdDownloadWindowListener() {
                @Override
                public void onADPrivacyClick() {

                }

                @Override
                public void onADPrivacyClose() {

                }

                @Override
                public void onADPermissionShow() {

                }

                @Override
                public void onADPermissionClose() {

                }

                @Override
                public void adDownloadWindowShow() {

                }

                @Override
                public void adDownloadWindowClose() {

                }
            });

            // The dialog frame is switched off and the empty parameters applied before load, the
            // last step of the method.
            expressInterstitialAd.setDialogFrame(false);
            expressInterstitialAd.setRequestParameters(parameters);
            expressInterstitialAd.load();
        }
    }

    @Override
    public void notifyBiddingWin(String display, String mapPid, @Nullable ReadyAdPosition nextPosition) {
        // A missing nextPosition reports a price of "0" to the network rather than skipping the
        // notification.
        String price = nextPosition != null ? String.valueOf(nextPosition.getCpm()) : "0";
        // For reward, an absent cached ad ends the call before the winner is updated and before
        // the log line.
        if ("reward".equals(display)) {
            Object o = rewardMap.get(mapPid);
            if (o == null) return;
            // This member becomes the remembered reward winner, at its own price read back through
            // getCpmByPid, which also refreshes cpmCache.
            rewardWinner = new Winner("rewardWinner", "bd", getCpmByPid(display, mapPid));
            // biddingSuccess receives the next position's cpm, not this ad's own price; cached
            // objects of other types get no call.
            if (o instanceof RewardVideoAd) {
                ((RewardVideoAd) o).biddingSuccess(price);
            } else if (o instanceof ExpressInterstitialAd) {
                ((ExpressInterstitialAd) o).biddingSuccess(price);
            }
        } else if (("splash".equals(display))) {
            Object o = splashMap.get(mapPid);
            // Unlike the reward branch, the splash winner is replaced even when no ad is cached; a
            // null entry fails both instanceof checks and gets no call.
            splashWinner = new Winner("splashWinner", "bd", getCpmByPid(display, mapPid));
            if (o instanceof SplashAd) {
                ((SplashAd) o).biddingSuccess(price);
            } else if (o instanceof ExpressInterstitialAd) {
                ((ExpressInterstitialAd) o).biddingSuccess(price);
            }
        } else if ("Illustration".equals(display)) {
            // Interstitial wins change neither remembered winner.
            ExpressInterstitialAd o = interstitialMap.get(mapPid);
            if (o == null) return;
            o.biddingSuccess(price);
        }
        // Logging calls getCpmByPid a second time, which writes the cache entry again.
        LogHelper.d(getName(), "notifyBiddingWin", mapPid,
                "selfPrice =" + getCpmByPid(display, mapPid), "LoserPrice = " + price);

    }

    @Override
    public void notifyBiddingLose(String display, String mapPid, ReadyAdPosition winner, ZxSDK.LoseReason loseReason) {

        // Win info stays empty when there is no winner; biddingFail is still called with
        // the empty map.
        HashMap<String, Object> winInfo = new HashMap<>();
        if (winner != null) {
            // ecpm carries the winning price and adn the network number from getAdn.
            winInfo.put("ecpm", winner.getCpm());
            winInfo.put("adn", getAdn(winner.getLeague()));
        }
        if ("reward".equals(display)) {
            Object o = rewardMap.get(mapPid);
            // As in the win path, a missing reward ad returns early, skipping the winner update
            // and the log line.
            if (o == null) return;
            if (winner != null) {
                // Another league's win is remembered, so the next bidding reward request sends its
                // league and price as "A" and "B".
                rewardWinner = new Winner("rewardWinner", winner.getLeague(), winner.getCpm());
            }
            // Both ad kinds receive the same mapped lose code and the same win info map.
            if (o instanceof RewardVideoAd) {
                ((RewardVideoAd) o).biddingFail(getLoseReason(loseReason), winInfo);
            } else if (o instanceof ExpressInterstitialAd) {
                ((ExpressInterstitialAd) o).biddingFail(getLoseReason(loseReason), winInfo);
            }
        } else if (("splash".equals(display))) {
            // No early return here: with no cached splash ad, neither instanceof matches and no
            // biddingFail is sent, but the log still runs.
            Object o = splashMap.get(mapPid);
            if (winner != null) {
                // Same as the reward branch: only a known winner replaces the remembered
                // splash winner.
                splashWinner = new Winner("splashWinner", winner.getLeague(), winner.getCpm());
            }
            if (o instanceof SplashAd) {
                ((SplashAd) o).biddingFail(getLoseReason(loseReason), winInfo);
            } else if (o instanceof ExpressInterstitialAd) {
                ((ExpressInterstitialAd) o).biddingFail(getLoseReason(loseReason), winInfo);
            }
        } else if ("Illustration".equals(display)) {
            ExpressInterstitialAd o = interstitialMap.get(mapPid);
            // Interstitial losses return early when nothing is cached and leave both remembered
            // winners unchanged.
            if (o == null) return;
            o.biddingFail(getLoseReason(loseReason), winInfo);
        }

        // The winner price shows as 0 in the log when no winner is given.
        LogHelper.d(getName(), "notifyBiddingLose", mapPid
                , "selfPrice =" + getCpmByPid(display, mapPid)
                , "WinnerPrice = " + (winner != null ? winner.getCpm() : 0)
                , "winInfo = " + winInfo
        );

    }

    /**
     * Turns a league code into the adn number sent in win info: "ks" gives 3, "sig" gives 4, and
     * any other code gives 10. A null league makes the string switch throw NullPointerException.
     */
    private Integer getAdn(String league) {
        int adn;
        switch (league) {
            case "ks":
                adn = 3;
                break;
            case "sig":
                adn = 4;
                break;
            default:
                adn = 10;
                break;
        }
        return adn;
    }

    @Override
    public Fragment onGetShortVideoFragment(BaseZxShortVideoListener listener, AdInfo adInfo) {
        // The fragment receives only the mapped app id, in its arguments under the key "appId".
        Fragment fragment = new BaiduFragment();
        Bundle bundle = new Bundle();
        bundle.putString("appId", adInfo.getMapAppid());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BaseNewsAdView onGetNewsView(Context context, AdInfo adInfo) {
        // Each call builds a new news view for the given context and position.
        return new BaiduNewsAdView(context, adInfo);
    }


    @Override
    public void onLoadSplash(final AdInfo adInfo, final ViewGroup container, final String type, final String billType,
                             final BaseZxSplashListener listener) {
        // Express interstitial splash positions go through onLoadInterstitial. The container's
        // context is cast to Activity, so it must be one.
        if (AdInfo.AD_TYPE_EXPRESS_INTERSTITIAL_AD == adInfo.getAdType()) {
            // Relays load, exposure, click, error and close callbacks onto the splash listener.
            // Reward, skip and video callbacks have no splash counterpart and do nothing.
            onLoadInterstitial((Activity) container.getContext(), adInfo, type, billType, new BaseZxRewardListener() {
                @Override
                public void onPreloading() {
                    listener.onPreloading();
                }

                @Override
                public void onLoaded() {
                    listener.onLoaded();
                }

                @Override
                public void onADLoad() {
                    // Reports a fixed 0 as the loaded value, while the native splash path below
                    // reports -1.
                    listener.onADLoaded(0L);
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
                public void onPreLoadADError(ZxError error) {
                    listener.onPreLoadNoAD(error);
                }

                @Override
                public void onNoAD(ZxError error) {
                    listener.onNoAD(error);
                }

                @Override
                public void onADClose() {
                    listener.onADDismissed();
                }

                @Override
                public void onAdSkip(float time) {

                }

                @Override
                public void onReward(@NonNull Map<String, Object> data) {

                }

                @Override
                public void onVideoCached() {

                }

                @Override
                public void onVideoComplete() {

                }

                @Override
                public void onVideoPlayError(ZxError error) {

                }

                @Override
                public void onRewardStepVerify(int verify, int progress) {

                }
            });
            return;
        }
        // Holder array so the listener can call biddingFail and saveSplash on the ad created in
        // the same statement.
        final SplashAd[] splashAd = new SplashAd[1];
        // Extras set a timeout of "4200", turn on download info and use the dialog frame.
        RequestParameters.Builder build = new RequestParameters.Builder().addExtra("timeout", "4200")
                .addExtra("displayDownloadInfo", "true").addExtra("use_dialog_frame", "true");
        // As with rewards, bidding splash positions carry the remembered winner.
        if (splashWinner != null && adInfo.isBiddingPosition()) {
            build.addCustExt("A", splashWinner.getDsp()).addCustExt("B", splashWinner.getCpm());
        }
        splashAd[0] = new SplashAd(container.getContext(), adInfo.getMapPid(), build
                .build(), new SplashInteractionListener() {

            @Override
            public void onAdDismissed() {
                listener.onADDismissed(BaiDu.this, adInfo);
            }

            @Override
            public void onAdFailed(String reason) {
                // Failure handling mirrors the reward path: only the two known modes are told, and
                // the bid is always failed with "100".
                switch (type) {
                    case "FETCH_ONLY":
                        listener.onPreLoadNoAD(BaiDu.this, new ZxError("-1", reason), adInfo);
                        break;
                    case "FETCH_AND_SHOW":
                        listener.onNoAD(BaiDu.this, new ZxError("-1", reason), adInfo);
                        break;
                }
                splashAd[0].biddingFail("100");
            }

            @Override
            public void onAdPresent() {
                listener.onADExposure(BaiDu.this, adInfo);
            }

            @Override
            public void onAdClick() {
                listener.onADClicked(BaiDu.this, adInfo);
            }

            @Override
            public void onLpClosed() {
                // Closing the landing page is also reported as a dismissal, so onADDismissed can
                // come from both this callback and onAdDismissed.
                listener.onADDismissed(BaiDu.this, adInfo);
            }

            @Override
            public void onADLoaded() {
                // Load is reported with -1 as the value. Only FETCH_ONLY caches the ad, together
                // with the container it was requested for.
                listener.onADLoaded(BaiDu.this, -1L, adInfo);
                if ("FETCH_ONLY".equals(type)) {
                    saveSplash(adInfo.getMapPid(), splashAd[0], container);
                }
            }

            @Override
            public void onAdCacheSuccess() {
            }

            @Override
            public void onAdCacheFailed() {

            }
        });
        // FETCH_ONLY only loads and waits for onShowSplash, while FETCH_AND_SHOW loads and
        // displays into the container in one call. Any other type creates the ad but never
        // requests it.
        switch (type) {
            case "FETCH_ONLY":
                splashAd[0].load();
                break;
            case "FETCH_AND_SHOW":
                splashAd[0].loadAndShow(container);
                break;
        }
    }

    @Override
    public boolean onShowSplash(AdInfo adInfo, ViewGroup container, @Nullable Object o, BaseZxSplashListener listener) {
        // A cached SplashAd is shown only when ready; a not-ready one falls through to return
        // false.
        if (o instanceof SplashAd) {
            SplashAd splashAd = (SplashAd) o;
            if (splashAd.isReady()) {
                splashAd.show(container);
                return true;
            }
        }
        // An ExpressInterstitialAd is shown without a readiness check, in the activity behind the
        // container, which must be an Activity.
        if (o instanceof ExpressInterstitialAd) {
            ((ExpressInterstitialAd) o).show((Activity) container.getContext());
            return true;
        }
        // Reached for null, for a not-ready SplashAd and for any other type.
        return false;
    }

    @Override
    public boolean onShowReward(Activity activity, AdInfo adInfo, @Nullable Object o, BaseZxRewardListener listener) {
        boolean isShow = false;
        // A RewardVideoAd is shown with no readiness check and always counts as shown.
        if (o instanceof RewardVideoAd) {
            ((RewardVideoAd) o).show();
            isShow = true;
        } else if (o instanceof ExpressInterstitialAd) {
            // An interstitial cached for a reward slot is shown through the interstitial path,
            // and its result is returned.
            isShow = onShowInterstitial(activity, adInfo, (ExpressInterstitialAd) o, listener);
        }
        // Stays false when o is null or of another type.
        return isShow;
    }

    @Override
    public boolean onShowInterstitial(Activity activity, AdInfo adInfo, @Nullable ExpressInterstitialAd expressInterstitialAd, BaseZxRewardListener listener) {
        boolean isShow = false;
        // isShow becomes true only after show returns. Any throwable, including the
        // NullPointerException from a null ad, is swallowed and gives false.
        try {
            expressInterstitialAd.show(activity);
            isShow = true;
        } catch (Throwable throwable) {
        }
        return isShow;
    }

    @Override
    public boolean onShowBanner(Activity activity, AdInfo adInfo, ViewGroup container, BaseZxBannerListener listener) {
        boolean isShow = false;
        {
            // isShow is set before the view is even built, so this method returns true whenever it
            // completes; load failures arrive later through onAdFailed.
            isShow = true;
            // Clearing first leaves this banner as the container's only child.
            container.removeAllViews();
            int screenWidth = UiHelper.getScreenWidth();
            // The height is 15% of the screen width, rounded; a screen 1080 wide gives 1080 * 0.15
            // = 162.
            int h = Math.round(screenWidth * 0.15F);
            ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(screenWidth, h);
            final AdView adView = new AdView(activity, adInfo.getMapPid());
            adView.setListener(new AdViewListener() {
                public void onAdSwitch() {
                    listener.onAdSwitch(BaiDu.this, adInfo);
                }

                public void onAdShow(JSONObject info) {
                    listener.onAdShow(info, BaiDu.this, adInfo);
                    // A close button is added only once the ad shows. Tapping it removes the
                    // banner and destroys the AdView, the same as onAdClose does.
                    addCloseBtnToBanner(container, () -> dismissBannerFrom(BaiDu.this, container, adView));
                }

                public void onAdReady(AdView adView) {
                    listener.onAdReady(adView, BaiDu.this, adInfo);
                }

                public void onAdFailed(String reason) {
                    listener.onAdFailed(new ZxError("-1", reason), BaiDu.this, adInfo);
                }

                public void onAdClick(JSONObject info) {
                    listener.onAdClick(info, BaiDu.this, adInfo);
                }

                public void onAdClose(JSONObject info) {
                    listener.onAdClose(info, BaiDu.this, adInfo);

                    // After the listener is told, closing clears the container and destroys the
                    // view.
                    dismissBannerFrom(BaiDu.this, container, adView);
                }
            });
            adView.setLayoutParams(params);
            container.addView(adView);
            // The banner is saved under the mapped pid, with the activity, after it has been added
            // to the container.
            saveBanner(activity, adInfo.getMapPid(), adView);
        }
        return isShow;
    }

    /**
     * Static entry point that forwards to the given member's private dismissBanner; the close
     * button lambda and the listener reach it with BaiDu.this.
     */
    public static void dismissBannerFrom(BaiDu baiDu, ViewGroup container, AdView bannerView) {
        baiDu.dismissBanner(container, bannerView);
    }

    private void dismissBanner(ViewGroup container, AdView bannerView) {
        // Removes every view in the container, not only the banner, then destroys the AdView,
        // which must not be used afterwards.
        container.removeAllViews();
        bannerView.destroy();
    }

    @Override
    public void onDestroyBanner(AdView bannerView) {
        // Destroys the view without removing it from its parent, unlike dismissBanner.
        bannerView.destroy();
    }

}
