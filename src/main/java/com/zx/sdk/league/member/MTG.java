/*
 * Adapts the MBridge ad SDK to the league-member contract for reward, interstitial and splash ads,
 * turning each SDK callback into a call on the Zx listener passed in. Every mapped pid has the
 * form placementId@@appId and is split on each use. The reward and splash entry points send ads of
 * the express-interstitial type down the interstitial path. With billType "bidding", reward and
 * interstitial loads only request a price: the BidResponsed goes into bidResponsedMap, a plain
 * placeholder object goes into an inherited ready map, and the real ad is fetched with the bid
 * token at show time. Other bill types build a handler that is either stored (FETCH_ONLY) or shown
 * as soon as it loads (FETCH_AND_SHOW). Pricing, win/loss notices and clearing all read
 * bidResponsedMap.
 */
package com.zx.sdk.league.member;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.mbbid.out.BidListennning;
import com.mbridge.msdk.mbbid.out.BidLossCode;
import com.mbridge.msdk.mbbid.out.BidManager;
import com.mbridge.msdk.mbbid.out.BidResponsed;
import com.mbridge.msdk.mbbid.out.SplashBidRequestParams;
import com.mbridge.msdk.newinterstitial.out.MBBidInterstitialVideoHandler;
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;
import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener;
import com.mbridge.msdk.out.MBBidRewardVideoHandler;
import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.mbridge.msdk.out.MBSplashHandler;
import com.mbridge.msdk.out.MBSplashLoadListener;
import com.mbridge.msdk.out.MBSplashShowListener;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.RewardVideoListener;
import com.zx.sdk.ZxSDK;
import com.zx.sdk.listener.BaseZxRewardListener;
import com.zx.sdk.listener.BaseZxSplashListener;
import com.zx.sdk.model.AdInfo;
import com.zx.sdk.model.ReadyAdPosition;
import com.zx.sdk.model.ZxError;
import com.zx.sdk.util.ConfigHelper;
import com.zx.sdk.util.LogHelper;
import com.zx.sdk.util.RunnableHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class MTG extends BaseLeagueMember<Object, Object, Object, Object> {

    /**
     * Latest bid response per mapped pid. A new bid for the same pid overwrites the old one, and
     * clearFilledBiddingAd removes it. Show, pricing and notice methods use the presence of an
     * entry to tell bidding ads from directly loaded ones.
     */
    private final HashMap<String, BidResponsed> bidResponsedMap = new HashMap<>();

    @Override
    public String getName() {
        return "mtg";
    }

    @Override
    public void onInit(Context context, String initKey, boolean isDebug) {
        // When isDebug is true, the MBridge SDK is not initialised here.
        if (isDebug) {
            return;
        }
        MBridgeSDK mBridgeSDK = MBridgeSDKFactory.getMBridgeSDK();
        // initKey must contain at least two parts separated by "@@", otherwise the index access
        // below throws. For example, "k1@@k2" gives params[0] = "k1" and params[1] = "k2".
        String[] params = initKey.split("@@");
        // The first two parts of initKey and the value from ZxSDK.getWxAppId() are turned into the
        // configuration map that init consumes.
        Map<String, String> sdkMap = mBridgeSDK.getMBConfigurationMap(params[0], params[1], ZxSDK.getWxAppId());
        mBridgeSDK.init(sdkMap, context);

    }

    @Override
    public void onLoadReward(Activity activity, final AdInfo adInfo, final String loadType, String billType, final BaseZxRewardListener listener) {
        // Express-interstitial ads are delegated completely, so the reward listener receives
        // interstitial-handler events for them.
        if (AdInfo.AD_TYPE_EXPRESS_INTERSTITIAL_AD == adInfo.getAdType()) {
            onLoadInterstitial(activity, adInfo, loadType, billType, listener);
            return;
        }
        final String pid = adInfo.getMapPid();
        // For example, pid "p1@@a1" gives placementId "p1" and appId "a1". A pid without "@@"
        // throws at pidSplit[1].
        String[] pidSplit = pid.split("@@");
        String placementId = pidSplit[0];
        String appId = pidSplit[1];
        // In bidding mode no video is loaded here. The bid response is kept, and onShowReward
        // later fetches the ad from its token.
        if ("bidding".equals(billType)) {
            BidManager mBidManager = new BidManager(placementId, appId);
            mBidManager.setBidListener(new BidListennning() {
                @Override
                public void onFailed(String msg) {
                    LogHelper.d("MTG 请求价格失败", pid, msg);

                    // Reported as a preload error or as no-ad, depending on loadType, through
                    // onLoadAdError.
                    onLoadAdError(msg, loadType, listener, adInfo);
                }

                @Override
                public void onSuccessed(BidResponsed bidResponsed) {
                    // The bid is stored before the placeholder is added, so whoever finds the
                    // placeholder can also find the bid token in onShowReward.
                    bidResponsedMap.put(pid, bidResponsed);
                    // The placeholder is a plain Object, not a handler. onShowReward relies on
                    // this to choose the bid-token path, and isPreResReady falls through to the
                    // base check for it.
                    rewardMap.put(pid, new Object());

                }
            });
            mBidManager.bid();
        } else {
            // With a non-bidding bill type, getRewardListener either saves this handler or shows
            // it when its video finishes loading, depending on loadType.
            final MBRewardVideoHandler rewardVideoHandler = new MBRewardVideoHandler(activity, placementId, appId);
            rewardVideoHandler.setRewardVideoListener(getRewardListener(rewardVideoHandler, adInfo, loadType, listener));
            // The load is posted through RunnableHelper.runOnUIThread so that the SDK call runs on
            // the UI thread.
            RunnableHelper.runOnUIThread(() -> rewardVideoHandler.load());
        }

    }

    @Override
    public void onLoadInterstitial(Activity activity, final AdInfo adInfo, String loadType, String billType, final BaseZxRewardListener listener) {
        final String pid = adInfo.getMapPid();
        String[] pidSplit = pid.split("@@");
        String placementId = pidSplit[0];
        String appId = pidSplit[1];
        if ("bidding".equals(billType)) {
            BidManager mBidManager = new BidManager(placementId, appId);
            mBidManager.setBidListener(new BidListennning() {
                @Override
                public void onFailed(String msg) {
                    LogHelper.d("MTG 请求价格失败", pid, msg);
                    onLoadAdError(msg, loadType, listener, adInfo);
                }

                @Override
                public void onSuccessed(BidResponsed bidResponsed) {
                    // Stored before any placeholder, for the same reason as in onLoadReward.
                    bidResponsedMap.put(pid, bidResponsed);
                    // The placeholder goes into the ready store that matches the display slot. A
                    // display other than "splash", "reward" or "Illustration" keeps the bid but
                    // registers no placeholder.
                    if ("splash".equals(adInfo.getDisplay())) {
                        // The container argument is null because no view exists until the splash
                        // is shown.
                        saveSplash(pid, new Object(), null);
                    } else if ("reward".equals(adInfo.getDisplay())) {
                        rewardMap.put(pid, new Object());
                    } else if ("Illustration".equals(adInfo.getDisplay())) {
                        interstitialMap.put(pid, new Object());
                    }

                }
            });
            mBidManager.bid();
        } else {
            // The listener decides between storing the handler (FETCH_ONLY) and showing it when
            // its resources load (FETCH_AND_SHOW).
            final MBNewInterstitialHandler interstitialHandler = new MBNewInterstitialHandler(activity, placementId, appId);
            interstitialHandler.setInterstitialVideoListener(getInterstitialListener(interstitialHandler, adInfo, loadType, listener));
            RunnableHelper.runOnUIThread(() -> interstitialHandler.load());

        }
    }

    @Override
    public void onLoadSplash(final AdInfo adInfo, final ViewGroup container, String loadType, String billType, final BaseZxSplashListener listener) {
        // container.getContext() is cast to Activity, so an express-interstitial splash needs a
        // container that lives in an Activity.
        if (AdInfo.AD_TYPE_EXPRESS_INTERSTITIAL_AD == adInfo.getAdType()) {
            // The adapter forwards load, exposure, click, close and error events to the splash
            // listener. Reward, video, skip and step events are dropped because splash listeners
            // have no counterpart for them.
            onLoadInterstitial((Activity) container.getContext(), adInfo, loadType, billType, new BaseZxRewardListener() {
                @Override
                public void onLoaded() {
                    listener.onLoaded();
                }

                @Override
                public void onADLoad() {
                    // The splash listener expects a load value with the event, and 0 is passed for
                    // it.
                    listener.onADLoaded(0);
                }

                @Override
                public void onVideoCached() {

                }

                @Override
                public void onReward(@NonNull Map info) {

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
                public void onVideoComplete() {

                }

                @Override
                public void onADClose() {
                    listener.onADDismissed();
                }

                @Override
                public void onVideoPlayError(ZxError error) {

                }

                @Override
                public void onAdSkip(float progress) {

                }

                @Override
                public void onRewardStepVerify(int verify, int progress) {

                }

                @Override
                public void onNoAD(ZxError error) {
                    listener.onNoAD(error);
                }

                @Override
                public void onPreloading() {
                    listener.onPreloading();
                }

                @Override
                public void onPreLoadADError(ZxError error) {
                    listener.onPreLoadNoAD(error);
                }
            });
            return;
        }
        final String pid = adInfo.getMapPid();
        String[] pidSplit = pid.split("@@");
        String placementId = pidSplit[0];
        String appId = pidSplit[1];
        if ("bidding".equals(billType)) {
            // Splash bids use SplashBidRequestParams instead of the plain placement/app
            // constructor used for reward and interstitial bids.
            BidManager mBidManager = new BidManager(new SplashBidRequestParams(placementId, appId));
            mBidManager.setBidListener(new BidListennning() {
                @Override
                public void onFailed(String msg) {
                    LogHelper.d("MTG 请求价格失败", pid, msg);
                    onLoadSplashError(msg, loadType, listener, adInfo);
                }

                @Override
                public void onSuccessed(BidResponsed bidResponsed) {
                    bidResponsedMap.put(pid, bidResponsed);
                    // The handler is built with FETCH_AND_SHOW, so its load-success callback will
                    // not call saveSplash again. It is stored straight into splashMap, and
                    // onShowSplash later loads it from the bid token.
                    MBSplashHandler splashHandler = getMBSplashHandler(pid, container, "FETCH_AND_SHOW", listener, adInfo, placementId, appId);
                    splashMap.put(pid, splashHandler);
                }
            });
            mBidManager.bid();
        } else {
            // Non-bidding splashes are loaded directly. loadType decides whether the handler is
            // only preloaded or loaded and shown at once.
            innerLoadSplash(pid, container, loadType, listener, adInfo, placementId, appId);
        }

    }

    @Override
    public boolean onShowReward(Activity activity, AdInfo adInfo, Object reward, BaseZxRewardListener rewardListener) {
        // If the interstitial path returns false (no bid found for a placeholder), execution
        // continues into the reward checks below instead of returning.
        if (AdInfo.AD_TYPE_EXPRESS_INTERSTITIAL_AD == adInfo.getAdType() && onShowInterstitial(activity, adInfo, reward, rewardListener)) {
            return true;
        }
        // A real MBRewardVideoHandler comes from a FETCH_ONLY direct load and is shown at once.
        // Any other non-null value is a bidding placeholder.
        if (reward instanceof MBRewardVideoHandler) {
            ((MBRewardVideoHandler) reward).show();
        } else if (reward != null) {
            String pid = adInfo.getMapPid();
            // Returning false tells the caller that nothing was shown because the bid is gone, for
            // example after clearFilledBiddingAd.
            if (!bidResponsedMap.containsKey(pid)) {
                return false;
            }
            String[] pidSplit = pid.split("@@");
            String placementId = pidSplit[0];
            String appId = pidSplit[1];
            final MBBidRewardVideoHandler bidRewardVideoHandler = new MBBidRewardVideoHandler(activity, placementId, appId);
            // The events go to the listener of this show. Because loadType is FETCH_AND_SHOW, the
            // video is shown from the load-success callback once it arrives.
            bidRewardVideoHandler.setRewardVideoListener(getRewardListener(bidRewardVideoHandler, adInfo, "FETCH_AND_SHOW", rewardListener));
            // The video is fetched with the stored bid token. Nothing is visible until the
            // load-success callback calls showFromBid.
            bidRewardVideoHandler.loadFromBid(bidResponsedMap.get(pid).getBidToken());
        }
        // A null reward also reaches this line and returns true, although nothing was shown.
        return true;

    }

    @Override
    public boolean onShowInterstitial(Activity activity, AdInfo adInfo, Object interstitial, BaseZxRewardListener listener) {
        // Same split as onShowReward: a stored handler is shown directly, and a placeholder
        // triggers a load from the bid token, shown once its resources arrive.
        if (interstitial instanceof MBNewInterstitialHandler) {
            ((MBNewInterstitialHandler) interstitial).show();
        } else if (interstitial != null) {
            String pid = adInfo.getMapPid();
            if (!bidResponsedMap.containsKey(pid)) {
                return false;
            }
            String[] pidSplit = pid.split("@@");
            String placementId = pidSplit[0];
            String appId = pidSplit[1];
            final MBBidInterstitialVideoHandler bidInterstitialHandler = new MBBidInterstitialVideoHandler(activity, placementId, appId);
            // The events go to the listener of this show, with loadType FETCH_AND_SHOW, so a
            // successful resource load calls showFromBid.
            bidInterstitialHandler.setInterstitialVideoListener(getInterstitialListener(bidInterstitialHandler, adInfo, "FETCH_AND_SHOW", listener));
            bidInterstitialHandler.loadFromBid(bidResponsedMap.get(pid).getBidToken());
        }
        return true;

    }

    @Override
    public boolean onShowSplash(AdInfo adInfo, ViewGroup container, Object splash, final BaseZxSplashListener listener) {
        // The same event adapter as in onLoadSplash wraps the splash listener. A false result from
        // onShowInterstitial falls through to the splash handling below.
        if (AdInfo.AD_TYPE_EXPRESS_INTERSTITIAL_AD == adInfo.getAdType() && onShowInterstitial((Activity) container.getContext(), adInfo, splash, new BaseZxRewardListener() {
            @Override
            public void onLoaded() {
                listener.onLoaded();
            }

            @Override
            public void onADLoad() {
                listener.onADLoaded(0);
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onReward(@NonNull Map info) {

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
            public void onVideoComplete() {

            }

            @Override
            public void onADClose() {
                listener.onADDismissed();
            }

            @Override
            public void onVideoPlayError(ZxError error) {

            }

            @Override
            public void onAdSkip(float progress) {

            }

            @Override
            public void onRewardStepVerify(int verify, int progress) {

            }

            @Override
            public void onNoAD(ZxError error) {
                listener.onNoAD(error);
            }

            @Override
            public void onPreloading() {
                listener.onPreloading();
            }

            @Override
            public void onPreLoadADError(ZxError error) {
                listener.onPreLoadNoAD(error);
            }
        })) {
            return true;
        }
        // Only MBSplashHandler values can be shown. Both bidding handlers (stored in onLoadSplash)
        // and preloaded handlers (saved through saveSplash) are of this type.
        if (splash instanceof MBSplashHandler) {
            // A stored bid means the handler has not loaded anything yet, so it loads by token and
            // shows into container. Without a bid the handler was preloaded and is simply shown.
            if (bidResponsedMap.containsKey(adInfo.getMapPid())) {
                ((MBSplashHandler) splash).loadAndShowByToken(bidResponsedMap.get(adInfo.getMapPid()).getBidToken(), container);
            } else {
                ((MBSplashHandler) splash).show(container);
            }
        } else {
            // A null or foreign object signals failure to the caller.
            return false;
        }
        return true;
    }

    /**
     * A loadType other than the two cases below builds a handler with its listeners and lifecycle
     * hook but never starts a load.
     */
    private void innerLoadSplash(String pid, final ViewGroup container, String loadType, final BaseZxSplashListener listener, final AdInfo adInfo, String placementId, String appId) {
        MBSplashHandler splashHandler = getMBSplashHandler(pid, container, loadType, listener, adInfo, placementId, appId);
        // For FETCH_ONLY, onLoadSuccessed saves the handler through saveSplash. For
        // FETCH_AND_SHOW, the show listener reports exposure once the SDK displays it.
        switch (loadType) {
            case "FETCH_ONLY":
                splashHandler.preLoad();
                break;
            case "FETCH_AND_SHOW":
                splashHandler.loadAndShow(container);
                break;
        }
    }

    /**
     * Builds a splash handler bound to the container's Activity and wires its load and show
     * callbacks to the Zx splash listener. loadType is captured to decide between saving the
     * handler and reporting errors as preload or no-ad.
     */
    @NonNull
    private MBSplashHandler getMBSplashHandler(String pid, final ViewGroup container, final String loadType, final BaseZxSplashListener listener, final AdInfo adInfo, String placementId, String appId) {
        // The context is cast to Activity before the check below, so a non-Activity context throws
        // here.
        final MBSplashHandler splashHandler = new MBSplashHandler((Activity) container.getContext(), placementId, appId);

        // Activity.registerActivityLifecycleCallbacks exists from API level 29 (Q). On older
        // versions the handler gets no resume, pause or destroy forwarding.
        if (container.getContext() instanceof Activity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // A one-element array lets the anonymous callback refer to itself so it can unregister
            // in onActivityDestroyed.
            final Application.ActivityLifecycleCallbacks[] callback = new Application.ActivityLifecycleCallbacks[1];
            callback[0] = new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(@NonNull Activity activity) {

                }

                @Override
                public void onActivityResumed(@NonNull Activity activity) {
                    // Resume and pause of the hosting Activity are passed to the splash handler.
                    splashHandler.onResume();
                }

                @Override
                public void onActivityPaused(@NonNull Activity activity) {
                    splashHandler.onPause();
                }

                @Override
                public void onActivityStopped(@NonNull Activity activity) {

                }

                @Override
                public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

                }

                @Override
                public void onActivityDestroyed(@NonNull Activity activity) {
                    // On destroy the handler is released and the callback removed, so it no longer
                    // holds the handler or container.
                    splashHandler.onDestroy();
                    ((Activity) container.getContext()).unregisterActivityLifecycleCallbacks(callback[0]);
                }
            };
            ((Activity) container.getContext()).registerActivityLifecycleCallbacks(callback[0]);
        }

        splashHandler.setSplashLoadListener(new MBSplashLoadListener() {
            @Override
            public void onLoadSuccessed(MBridgeIds mBridgeIds, int reqType) {
                // Load success is reported for both load types. Only FETCH_ONLY also saves the
                // handler for a later onShowSplash.
                listener.onADLoaded(MTG.this, 0, adInfo);
                if ("FETCH_ONLY".equals(loadType)) {
                    saveSplash(pid, splashHandler, container);
                }
            }

            @Override
            public void isSupportZoomOut(MBridgeIds mBridgeIds, boolean isSupport) {

            }

            @Override
            public void onLoadFailed(MBridgeIds mBridgeIds, String msg, int reqType) {
                // Load failures go through onLoadSplashError, which reports a preload no-ad for
                // FETCH_ONLY and a no-ad for FETCH_AND_SHOW.
                onLoadSplashError(msg, loadType, listener, adInfo);
            }
        });

        splashHandler.setSplashShowListener(new MBSplashShowListener() {

            @Override
            public void onZoomOutPlayStart(MBridgeIds mBridgeIds) {

            }

            @Override
            public void onZoomOutPlayFinish(MBridgeIds mBridgeIds) {

            }

            //开屏广告展示后回调
            @Override
            public void onShowSuccessed(MBridgeIds mBridgeIds) {
                listener.onADExposure(MTG.this, adInfo);
            }

            //开屏广告展示失败回调
            @Override
            public void onShowFailed(MBridgeIds mBridgeIds, String msg) {
                // Show failures use the same loadType split as load failures, with error code
                // "-1". Other loadType values report nothing.
                switch (loadType) {
                    case "FETCH_ONLY":
                        listener.onPreLoadNoAD(MTG.this, new ZxError("-1", msg), adInfo);
                        break;
                    case "FETCH_AND_SHOW":
                        listener.onNoAD(MTG.this, new ZxError("-1", msg), adInfo);
                        break;
                }
            }

            //开屏广告点击回调
            @Override
            public void onAdClicked(MBridgeIds mBridgeIds) {
                listener.onADClicked(MTG.this, adInfo);
            }

            //开屏广告关闭回调
            @Override
            public void onDismiss(MBridgeIds mBridgeIds, int type) {
                listener.onADDismissed(MTG.this, adInfo);
            }

            @Override
            public void onAdTick(MBridgeIds mBridgeIds, long millisUntilFinished) {
                // The remaining countdown time is passed through unchanged from the SDK.
                listener.onADTick(MTG.this, millisUntilFinished, adInfo);
            }
        });
        return splashHandler;
    }

    /**
     * Accepts either a MBNewInterstitialHandler or a MBBidInterstitialVideoHandler as Object and
     * checks its type when showing. Campaign-load, end-card and NI-reward callbacks are left
     * empty.
     */
    private NewInterstitialListener getInterstitialListener(final Object interstitialHandler, final AdInfo adInfo, final String loadType, final BaseZxRewardListener listener) {
        return new NewInterstitialListener() {
            @Override
            public void onLoadCampaignSuccess(MBridgeIds mBridgeIds) {

            }


            @Override
            public void onResourceLoadSuccess(MBridgeIds mBridgeIds) {
                // The load is reported before the handler is stored or shown, so listener code
                // runs before show() is called.
                listener.onADLoad(MTG.this, adInfo);
                switch (loadType) {
                    case "FETCH_ONLY":
                        // An interstitial loaded for a reward slot is saved in the reward store,
                        // so onShowReward later sees it as an MBNewInterstitialHandler and not a
                        // reward handler.
                        if ("reward".equals(adInfo.getDisplay())) {
                            saveReward(adInfo.getMapPid(), interstitialHandler);
                        } else {
                            saveInterstitial(adInfo.getMapPid(), interstitialHandler);
                        }
                        break;
                    case "FETCH_AND_SHOW":
                        // The direct handler uses show(), and the bidding handler must use
                        // showFromBid() to show what was loaded with the token.
                        if (interstitialHandler instanceof MBNewInterstitialHandler) {
                            ((MBNewInterstitialHandler) interstitialHandler).show();
                        } else if (interstitialHandler instanceof MBBidInterstitialVideoHandler) {
                            ((MBBidInterstitialVideoHandler) interstitialHandler).showFromBid();
                        }
                        break;
                }
            }

            @Override
            public void onResourceLoadFail(MBridgeIds mBridgeIds, String msg) {
                onLoadAdError(msg, loadType, listener, adInfo);
            }

            @Override
            public void onAdShow(MBridgeIds mBridgeIds) {
                listener.onADExpose(MTG.this, adInfo);
            }

            @Override
            public void onAdClose(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
                // A reward is granted only when RewardInfo reports a complete view. It is sent
                // before onADClose, with an empty info map.
                if (rewardInfo.isCompleteView()) {
                    listener.onReward(MTG.this, Collections.emptyMap(), adInfo);
                }
                listener.onADClose(MTG.this, adInfo);
            }

            @Override
            public void onVideoComplete(MBridgeIds mBridgeIds) {
                listener.onVideoComplete(MTG.this, adInfo);
            }

            @Override
            public void onEndcardShow(MBridgeIds mBridgeIds) {

            }

            @Override
            public void onShowFail(MBridgeIds mBridgeIds, String msg) {
                // Show failures are reported as a play error with code "-1", whatever the
                // loadType.
                listener.onVideoPlayError(MTG.this, new ZxError("-1", msg), adInfo);
            }

            @Override
            public void onAdClicked(MBridgeIds mBridgeIds) {
                listener.onADClick(MTG.this, adInfo);
            }

            @Override
            public void onAdCloseWithNIReward(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {

            }
        };
    }

    /**
     * Reward-video counterpart of getInterstitialListener. The handler is either
     * MBRewardVideoHandler or MBBidRewardVideoHandler, typed as Object and checked before showing.
     */
    private RewardVideoListener getRewardListener(final Object rewardVideoHandler, final AdInfo adInfo, final String loadType, final BaseZxRewardListener listener) {
        return new RewardVideoListener() {
            @Override
            public void onLoadSuccess(MBridgeIds mBridgeIds) {

            }

            @Override
            public void onVideoLoadSuccess(MBridgeIds mBridgeIds) {
                // As with interstitials, onADLoad is sent first. The handler is then saved for
                // FETCH_ONLY or shown at once for FETCH_AND_SHOW.
                listener.onADLoad(MTG.this, adInfo);
                switch (loadType) {
                    case "FETCH_ONLY":
                        saveReward(adInfo.getMapPid(), rewardVideoHandler);
                        break;
                    case "FETCH_AND_SHOW":
                        if (rewardVideoHandler instanceof MBRewardVideoHandler) {
                            ((MBRewardVideoHandler) rewardVideoHandler).show();
                        } else if (rewardVideoHandler instanceof MBBidRewardVideoHandler) {
                            ((MBBidRewardVideoHandler) rewardVideoHandler).showFromBid();
                        }
                        break;
                }

            }

            @Override
            public void onVideoLoadFail(MBridgeIds mBridgeIds, String msg) {
                onLoadAdError(msg, loadType, listener, adInfo);
            }

            @Override
            public void onAdShow(MBridgeIds mBridgeIds) {
                listener.onADExpose(MTG.this, adInfo);
            }

            @Override
            public void onAdClose(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
                // Here the close is reported before the reward, the reverse of the interstitial
                // listener. The reward still requires isCompleteView to be true.
                listener.onADClose(MTG.this, adInfo);
                if (rewardInfo.isCompleteView()) {
                    listener.onReward(MTG.this, Collections.emptyMap(), adInfo);
                }
            }

            @Override
            public void onVideoComplete(MBridgeIds mBridgeIds) {
                listener.onVideoComplete(MTG.this, adInfo);
            }

            @Override
            public void onEndcardShow(MBridgeIds mBridgeIds) {

            }

            @Override
            public void onShowFail(MBridgeIds mBridgeIds, String msg) {
                listener.onVideoPlayError(MTG.this, new ZxError("-1", msg), adInfo);
            }

            @Override
            public void onVideoAdClicked(MBridgeIds mBridgeIds) {
                listener.onADClick(MTG.this, adInfo);
            }
        };
    }

    /**
     * Converts a load failure into a ZxError with code "-1": a preload error for FETCH_ONLY and a
     * no-ad for FETCH_AND_SHOW. Any other loadType is silently ignored.
     */
    private void onLoadAdError(String msg, String loadType, BaseZxRewardListener listener, AdInfo adInfo) {
        switch (loadType) {
            case "FETCH_ONLY":
                listener.onPreLoadADError(MTG.this, new ZxError("-1", msg), adInfo);
                break;
            case "FETCH_AND_SHOW":
                listener.onNoAD(MTG.this, new ZxError("-1", msg), adInfo);
                break;
        }
    }

    /**
     * Splash version of onLoadAdError. The preload case calls onPreLoadNoAD instead of
     * onPreLoadADError.
     */
    private void onLoadSplashError(String msg, String loadType, BaseZxSplashListener listener, AdInfo adInfo) {
        switch (loadType) {
            case "FETCH_ONLY":
                listener.onPreLoadNoAD(MTG.this, new ZxError("-1", msg), adInfo);
                break;
            case "FETCH_AND_SHOW":
                listener.onNoAD(MTG.this, new ZxError("-1", msg), adInfo);
                break;
        }
    }

    @Override
    public boolean isPreResReady(String display, String pid) {
        // Directly loaded handlers can answer readiness themselves. Bidding placeholders are plain
        // objects and are checked by the base class instead.
        Object pos = getFilledRewardByPid(pid);
        if (pos instanceof MBRewardVideoHandler) {
            return ((MBRewardVideoHandler) pos).isReady();
        } else if (pos instanceof MBNewInterstitialHandler) {
            return ((MBNewInterstitialHandler) pos).isReady();
        }
        return super.isPreResReady(display, pid);

    }

    @Override
    public void clearFilledBiddingAd(String display, String pid) {
        super.clearFilledBiddingAd(display, pid);
        // The base clear runs first. Removing the bid afterwards makes a later show of this pid
        // return false and stops further win or loss notices.
        bidResponsedMap.remove(pid);
    }

    @Override
    public int getCpmByPid(String display, String pid) {
        // The base CPM is kept if no bid exists or if the price cannot be parsed.
        int value = super.getCpmByPid(display, pid);
        if (bidResponsedMap.containsKey(pid)) {
            try {
                // The price string is scaled by 100 and by the configured exchange rate, then
                // truncated. For example, price "1.5" with rate 7.0 gives 1.5 × 100 × 7.0 = 1050.
                // A non-numeric price throws inside the try and is ignored.
                value = (int) (Double.parseDouble(bidResponsedMap.get(pid).getPrice()) * 100 * ConfigHelper.getExchangeRate());
                LogHelper.d("MTG 请求价格成功", pid, Double.parseDouble(bidResponsedMap.get(pid).getPrice()) * 100 * ConfigHelper.getExchangeRate() + "");
                LogHelper.d("MTG 请求价格成功", pid, bidResponsedMap.get(pid).getPrice() + "美元 ", value + "分人民币");
            } catch (Exception ignored) {

            }
        }
        // The result is cached under display concatenated with pid, for example "reward" +
        // "p1@@a1" gives "rewardp1@@a1". This happens even when the base value was kept.
        cpmCache.put(display + pid, value);
        return value;
    }

    @Override
    public void notifyBiddingWin(String display, String pid, @Nullable ReadyAdPosition nextPosition) {
        // Without a stored bid, for instance after clearFilledBiddingAd, no notice is sent.
        BidResponsed bidResponsed = bidResponsedMap.get(pid);
        if (null == bidResponsed) {
            return;
        }
        bidResponsed.sendWinNotice(ZxSDK.getContext().getApplicationContext());
        // getCpmByPid is called again for the log, which also refreshes cpmCache. A null
        // nextPosition is logged as 0.
        LogHelper.d(getName(), "notifyBiddingWin", pid, "selfPrice =" + getCpmByPid(display, pid),
                "LoserPrice = " + (nextPosition != null ? nextPosition.getCpm() : 0));
    }

    @Override
    public void notifyBiddingLose(String display, String pid, ReadyAdPosition winPos, ZxSDK.LoseReason reason) {
        BidResponsed bidResponsed = bidResponsedMap.get(pid);
        if (null == bidResponsed) {
            return;
        }
        // The loss code is bidPriceNotHighest whatever reason is passed in.
        bidResponsed.sendLossNotice(ZxSDK.getContext().getApplicationContext(), BidLossCode.bidPriceNotHighest());
        // winPos is dereferenced here, so it must be non-null whenever a bid exists for pid.
        LogHelper.d(getName(), "notifyBiddingLose", pid, "selfPrice =" + getCpmByPid(display, pid),
                "WinnerPrice = " + winPos.getCpm());
    }
}
