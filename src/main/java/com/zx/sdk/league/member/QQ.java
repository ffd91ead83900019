/*
 * Adapts the GDT ad SDK (com.qq.e) to the league member base class so ZxSDK can load, store, show
 * and bid on its splash, rewarded-video and banner ads. Each load method builds an SDK ad whose
 * listener forwards SDK events to the Zx listener, passing this member and the AdInfo. Fetched ads
 * are saved by mapped pid into the base class's splashMap and rewardMap. The show, readiness, CPM
 * and bidding win/loss methods read those maps, so they only act on a pid after a load has saved
 * an ad for it. Interstitial loading does nothing, and showing an interstitial always returns
 * false.
 */
package com.zx.sdk.league.member;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;
import com.zx.sdk.ZxSDK;
import com.zx.sdk.listener.BaseZxBannerListener;
import com.zx.sdk.listener.BaseZxRewardListener;
import com.zx.sdk.listener.BaseZxSplashListener;
import com.zx.sdk.model.AdInfo;
import com.zx.sdk.model.ReadyAdPosition;
import com.zx.sdk.model.ZxError;
import com.zx.sdk.util.LogHelper;
import com.zx.sdk.util.UiHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * The type arguments are the splash, reward and banner ad types; the fourth slot, used for
 * interstitials, is plain Object.
 */
public class QQ extends BaseLeagueMember<SplashAD, RewardVideoAD, UnifiedBannerView, Object> {

    /**
     * Starts from the base class value and replaces it with the eCPM reported by the stored GDT
     * ad, if one is saved for the pid; banners and other types keep the base value. The result is
     * cached under adType joined to pid, so reward with pid 123 gives the key reward123.
     */
    @Override
    public int getCpmByPid(String adType, String pid) {
        int cpm = super.getCpmByPid(adType, pid);
        switch (adType) {
            case "splash":
                if (splashMap.get(pid) != null)
                    cpm = splashMap.get(pid).getECPM();
                break;
            case "reward":
                if (rewardMap.get(pid) != null)
                    cpm = rewardMap.get(pid).getECPM();
        }
        cpmCache.put(adType + pid, cpm);
        return cpm;
    }

    /**
     * A saved reward is ready only while the SDK reports it valid and not yet shown. A splash is
     * ready as soon as one is stored, and any other ad type is never ready.
     */
    @Override
    public boolean isPreResReady(String adType, String pid) {
        switch (adType) {
            case "reward":
                RewardVideoAD rewardVideoAD = getFilledRewardByPid(pid);
                if (rewardVideoAD == null)
                    return false;
                if (!rewardVideoAD.isValid()) {
                    LogHelper.d("【联盟=" + getName() + "】预加载的Reward广告已经过期，所以失效 appId = " + mobAppId + " pid =" + pid);
                    return false;
                }
                if (rewardVideoAD.hasShown()) {
                    LogHelper.d("【联盟=" + getName() + "】预加载的Reward广告已经显示，所以失效 appId = " + mobAppId + " pid =" + pid);
                    return false;
                }
                return true;
            case "splash":
                return splashMap.get(pid) != null;
        }
        return false;
    }


    @Override
    public String getName() {
        return "qq";
    }

    @Override
    public void onInit(Context context, String appId, boolean isDebug) {
        // Install-status collection is turned on only for ZxSDK app id 1021, and it is set before
        // GDTAdSdk.init runs.
        if("1021".equals(ZxSDK.getAppId())){
            GlobalSetting.setEnableCollectAppInstallStatus(true);
        }
        GDTAdSdk.init(context, appId);
    }

    @Override
    public void onLoadInterstitial(Activity activity, AdInfo adInfo, String type, String billType, BaseZxRewardListener listener) {

    }

    @Override
    public void onLoadReward(Activity activity, AdInfo adInfo, String type, String billType, BaseZxRewardListener listener) {
        // One-element holder that lets the anonymous listener, built before the constructor
        // returns, reach its own ad. It is filled right after construction, so a callback arriving
        // before then sees null.
        final RewardVideoAD[] rewardVideoADS = new RewardVideoAD[1];
        RewardVideoAD rewardVideoAD = new RewardVideoAD(activity, adInfo.getMapPid(), new RewardVideoADListener() {


            @Override
            public void onADLoad() {
                // FETCH_ONLY keeps the ad for a later show call, while FETCH_AND_SHOW plays it at
                // once without saving it. Any other type does neither, but onADLoad is still
                // forwarded in every case.
                switch (type) {
                    case "FETCH_ONLY":
                        saveReward(adInfo.getMapPid(), rewardVideoADS[0]);
                        break;
                    case "FETCH_AND_SHOW":
                        rewardVideoADS[0].showAD();
                        break;
                }
                listener.onADLoad(QQ.this, adInfo);
            }

            @Override
            public void onVideoCached() {
                listener.onVideoCached(QQ.this, adInfo);
            }

            // The exposure is reported once, from onADExpose; onADShow comes for the same
            // impression.
            @Override
            public void onADShow() {
            }

            @Override
            public void onADExpose() {
                listener.onADExpose(QQ.this, adInfo);
            }

            @Override
            public void onReward(Map<String, Object> map) {
                // After the reward is forwarded, GDT is asked to show its open-or-install dialog;
                // the button callback is only logged.
                listener.onReward(QQ.this, map, adInfo);
                GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog(
                        i -> LogHelper.d("qq ad showOpenOrInstallAppDialog onButtonClick:"+i)
                );
            }

            @Override
            public void onADClick() {
                listener.onADClick(QQ.this, adInfo);
            }

            @Override
            public void onVideoComplete() {
                listener.onVideoComplete(QQ.this, adInfo);
            }

            @Override
            public void onADClose() {
                listener.onADClose(QQ.this, adInfo);
            }

            @Override
            public void onError(AdError adError) {
                // The failure goes to the preload callback or the no-ad callback, depending on the
                // request type; other types get no error callback.
                switch (type) {
                    case "FETCH_ONLY":
                        listener.onPreLoadADError(QQ.this, new ZxError(String.valueOf(adError.getErrorCode()), adError.getErrorMsg()), adInfo);
                        break;
                    case "FETCH_AND_SHOW":
                        listener.onNoAD(QQ.this, new ZxError(String.valueOf(adError.getErrorCode()), adError.getErrorMsg()), adInfo);
                        break;
                }
                // In bidding mode a failed ad still sends the SDK a loss notice with fixed
                // parameters. This is skipped if the holder was not filled yet.
                if (rewardVideoADS[0] != null && "bidding".equals(billType)) {
                    HashMap<String, Object> param = new HashMap<>();
                    param.put("lossReason", 2);
                    param.put("adnId", "2");
                    sendLossNotification(adInfo.getMapPid(), rewardVideoADS[0], param);
                }
            }
        }, true);

        // The holder is filled before loadAD, so the load callbacks can use it.
        rewardVideoADS[0] = rewardVideoAD;
        // Server-side reward verification carries the ZxSDK user id.
        ServerSideVerificationOptions options = new ServerSideVerificationOptions.Builder()
                .setUserId(ZxSDK.getUid())
                .build();

        rewardVideoAD.setServerSideVerificationOptions(options);
        rewardVideoAD.loadAD();

    }

    @Override
    public boolean onShowInterstitial(Activity activity, AdInfo adInfo, @Nullable Object ad, BaseZxRewardListener listener) {
        return false;
    }

    /**
     * Reports false when given no ad; otherwise starts playback and reports true.
     */
    @Override
    public boolean onShowReward(Activity activity, AdInfo adInfo, @Nullable RewardVideoAD ad, BaseZxRewardListener listener) {
        if (ad == null)
            return false;
        ad.showAD();
        return true;
    }

    @Override
    public void onLoadSplash(AdInfo adInfo, ViewGroup container, String type, String billType, BaseZxSplashListener listener) {
        // Holder with the same role as in onLoadReward: the splash listener uses it to reach its
        // own ad.
        final SplashAD[] splashAD = new SplashAD[1];
        splashAD[0] = new SplashAD(context, adInfo.getMapPid(), new SplashADListener() {
            @Override
            public void onADDismissed() {
                listener.onADDismissed(QQ.this, adInfo);
            }

            @Override
            public void onNoAD(AdError adError) {
                switch (type) {
                    case "FETCH_ONLY":
                        listener.onPreLoadNoAD(QQ.this, new ZxError(String.valueOf(adError.getErrorCode()), adError.getErrorMsg()), adInfo);
                        break;
                    case "FETCH_AND_SHOW":
                        listener.onNoAD(QQ.this, new ZxError(String.valueOf(adError.getErrorCode()), adError.getErrorMsg()), adInfo);
                        break;
                }
                if (splashAD[0] != null && "bidding".equals(billType)) {
                    HashMap<String, Object> param = new HashMap<>();
                    param.put("lossReason", 2);
                    param.put("adnId", "2");
                    sendLossNotification(adInfo.getMapPid(), splashAD[0], param);
                }
            }

            @Override
            public void onADPresent() {
                listener.onADPresent(QQ.this, adInfo);
            }

            @Override
            public void onADClicked() {
                listener.onADClicked(QQ.this, adInfo);
            }

            @Override
            public void onADTick(long millisUntilFinished) {
                listener.onADTick(QQ.this, millisUntilFinished, adInfo);
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                // The ad is saved for every request type first, so showSplash and the bidding
                // notices can find it by pid. In FETCH_AND_SHOW mode a failed show becomes onNoAD,
                // and onADLoaded is then not sent.
                saveSplash(adInfo.getMapPid(), splashAD[0], container);
                if ("FETCH_AND_SHOW".equals(type) && !showSplash(adInfo, container, listener)) {
                    listener.onNoAD(QQ.this, new ZxError("-1", "广告显示失败"), adInfo);
                    return;
                }
                listener.onADLoaded(QQ.this, expireTimestamp, adInfo);
            }

            @Override
            public void onADExposure() {
                listener.onADExposure(QQ.this, adInfo);
            }
        }, 5000);
        // This only fetches; the ad is displayed later through showAd in onShowSplash.
        splashAD[0].fetchAdOnly();
    }

    @Override
    public boolean onShowSplash(AdInfo adInfo, ViewGroup container, @Nullable SplashAD splashAD, BaseZxSplashListener listener) {
        if (splashAD == null)
            return false;
        splashAD.showAd(container);
        return true;
    }

    @Override
    public boolean onShowBanner(Activity activity, AdInfo adInfo, ViewGroup container, BaseZxBannerListener listener) {
        // Clears the container so a new banner replaces any earlier one.
        container.removeAllViews();

        // Uses full screen width at a 6.4:1 ratio; a 1080 px wide screen gives round(1080 / 6.4) =
        // round(168.75) = 169 px of height.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(UiHelper.getScreenWidth(), Math.round(UiHelper.getScreenWidth() / 6.4f));

        // Holder that lets the listener destroy the same view it belongs to.
        UnifiedBannerView[] bannerView = new UnifiedBannerView[1];
        container.addView(bannerView[0] = new UnifiedBannerView(activity, adInfo.getMapPid(), new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError adError) {
                listener.onAdFailed(new ZxError("" + adError.getErrorCode(), adError.getErrorMsg()), QQ.this, adInfo);
                dismissBanner(container, bannerView);
            }

            @Override
            public void onADReceive() {

            }

            @Override
            public void onADExposure() {
                listener.onAdShow(null, QQ.this, adInfo);
                // The close button is added only once the banner is exposed; tapping it clears the
                // container and destroys the view.
                addCloseBtnToBanner(container, () -> dismissBanner(container, bannerView));
            }

            @Override
            public void onADClosed() {
                listener.onAdClose(null, QQ.this, adInfo);
                dismissBanner(container, bannerView);
            }

            @Override
            public void onADClicked() {
                listener.onAdClick(null, QQ.this, adInfo);
            }

            @Override
            public void onADLeftApplication() {
            }

        }), lp);
        // Loading starts after the view is in the container. The view is then saved for the
        // activity and pid, and true is returned without waiting for the load result.
        bannerView[0].loadAD();
        saveBanner(activity, adInfo.getMapPid(), bannerView[0]);
        return true;

    }

    /**
     * Removes every child of the container, not just the banner, then destroys the banner view if
     * the holder is set.
     */
    private void dismissBanner(ViewGroup container, UnifiedBannerView[] bannerView) {
        container.removeAllViews();
        if (bannerView[0] != null)
            bannerView[0].destroy();
    }

    @Override
    public void onDestroyBanner(UnifiedBannerView unifiedBannerView) {
        unifiedBannerView.destroy();

    }

    /**
     * Every lose reason maps to the same value, 1.
     */
    public int getLoseReason(ZxSDK.LoseReason loseReason) {
        return 1;
    }

    /**
     * Sends the loss to the stored reward or splash ad for the pid, with the winner's CPM as
     * winPrice. adnId is 1 when the winner's league matches this member's name (ignoring case) and
     * 2 otherwise. Nothing is sent when no such ad is stored.
     */
    @Override
    public void notifyBiddingLose(String adType, String pid, ReadyAdPosition readyAdPosition, ZxSDK.LoseReason loseReason) {
        IBidding iBidding = getIBidding(adType, pid);
        if (iBidding == null) return;
        HashMap<String, Object> param = new HashMap<>();
        param.put("winPrice", readyAdPosition.getCpm());
        param.put("lossReason", getLoseReason(loseReason));
        param.put("adnId", getName().equalsIgnoreCase(readyAdPosition.getLeague()) ? "1" : "2");
        sendLossNotification(pid, iBidding, param);
    }

    /**
     * Returns the saved GDT ad through its bidding interface. Banners, other types and a pid with
     * nothing saved all give null.
     */
    @Nullable
    private IBidding getIBidding(String adType, String pid) {
        IBidding iBidding = null;
        if ("reward".equals(adType)) {
            iBidding = rewardMap.get(pid);
        } else if ("splash".equals(adType)) {
            iBidding = splashMap.get(pid);
        }
        return iBidding;
    }

    /**
     * Expects a non-null iBidding; each caller checks that first.
     */
    private void sendLossNotification(String pid, IBidding iBidding, HashMap<String, Object> param) {
        iBidding.sendLossNotification(param);
        LogHelper.d(getName(), "notifyBiddingLose", pid, param.toString());
    }

    /**
     * expectCostPrice is this member's own CPM, recomputed through getCpmByPid, which also
     * refreshes cpmCache. highestLossPrice is added only when a runner-up position is given.
     */
    @Override
    public void notifyBiddingWin(String adType, String pid, @Nullable ReadyAdPosition readyAdPosition) {
        IBidding iBidding = getIBidding(adType, pid);
        if (iBidding == null) return;

        HashMap<String, Object> param = new HashMap<>();
        param.put("expectCostPrice", getCpmByPid(adType, pid));

        if (readyAdPosition != null)
            param.put("highestLossPrice", readyAdPosition.getCpm());
        iBidding.sendWinNotification(param);
        LogHelper.d(getName(), "notifyBiddingWin", pid, param.toString());
    }
}
