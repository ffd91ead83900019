package com.zx.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.zx.sdk.league.member.BaseLeagueMember;
import com.zx.sdk.listener.BaseZxRewardListener;
import com.zx.sdk.listener.BaseZxSplashListener;
import com.zx.sdk.model.AdInfo;
import com.zx.sdk.model.ReadyAdPosition;
import com.zx.sdk.model.ZxError;
import com.zx.sdk.util.ConfigHelper;
import com.zx.sdk.util.LeagueMemberHelper;
import com.zx.sdk.util.LogHelper;
import com.zx.sdk.util.RunnableHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Entry of the ad layer. Each app pid has league slots in the config (bidding, targets, grounds);
 * preloadAdv loads all of them, showTargetAndBidding shows the highest-priced loaded one and
 * settles the bids.
 */
public class ZxSDK {
    /** The ad backend; the setting zx.api.url points it elsewhere, by default at this machine. */
    public static String BASE_API_URL = System.getProperty("zx.api.url", "http://127.0.0.1:8866");
    public static String oaid = "";
    public static String vaid = "";

    private static Application application;
    private static String appId;
    private static String uid = "";
    private static boolean debug;
    /**
     * Runs the preload timeout on the main thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** The relay each loaded slot reports through, by league + display + mapPid. */
    private static final Map<String, Object> relays = new HashMap<>();

    public enum LoseReason {
        NO_AD, LOW_PRICE
    }

    /**
     * Loads the ad config and initialises each league of it with its league app id; leagues the
     * config names later are initialised on their first load.
     */
    public static void init(Application application, String appId, String uid, boolean debug) {
        ZxSDK.application = application;
        ZxSDK.appId = appId;
        ZxSDK.uid = uid;
        ZxSDK.debug = debug;
        LogHelper.init(application);
        ConfigHelper.loadConfig();
        // Without config or positions, no league is initialised here; each league is initialised
        // on its first load instead.
        if (ConfigHelper.getConfig() == null || ConfigHelper.getConfig().getPositions() == null) return;
        for (String pid : ConfigHelper.getConfig().getPositions().keySet()) {
            // Each slot passes its own mapAppid. BaseLeagueMember.init skips an app id it already
            // holds.
            for (AdInfo adInfo : getAdInfos(pid)) member(adInfo);
        }
    }

    /**
     * All league slots of the app pid: bidding, then targets, then grounds.
     */
    public static List<AdInfo> getAdInfos(String pid) {
        // getBidding must not return null. Targets and grounds may be null and are then left out.
        List<AdInfo> adInfos = new ArrayList<>(ConfigHelper.getBidding(pid));
        List<AdInfo> targets = ConfigHelper.getTargets(pid);
        List<AdInfo> grounds = ConfigHelper.getGrounds(pid);
        if (targets != null) adInfos.addAll(targets);
        if (grounds != null) adInfos.addAll(grounds);
        return adInfos;
    }

    private static BaseLeagueMember<?, ?, ?, ?> member(AdInfo adInfo) {
        BaseLeagueMember<?, ?, ?, ?> member = LeagueMemberHelper.getMember(adInfo.getLeague());
        RunnableHelper.tryRun(() -> member.init(application, adInfo.getMapAppid(), debug));
        return member;
    }

    public static void preloadAdv(Activity activity, String display, String pid, @Nullable ViewGroup container, BaseZxRewardListener listener) {
        listener.onPreloading();
        List<AdInfo> adInfos = getAdInfos(pid);
        // Every slot is counted, including ones already loaded, which count down at once. With no
        // slots, onLoaded runs before the loop.
        Preload preload = new Preload(adInfos.size(), listener::onLoaded);
        for (AdInfo adInfo : adInfos) {
            BaseLeagueMember<?, ?, ?, ?> member = member(adInfo);
            // A loaded slot is not loaded again. Its earlier relay stays in relays and gets its
            // listener at show.
            if (isReady(member, display, adInfo)) {
                preload.done();
                continue;
            }
            RewardRelay relay = new RewardRelay(listener, preload);
            // The key joins league name, display and mapPid with no separator. show builds it the
            // same way, and a new load replaces the old relay.
            relays.put(member.getName() + display + adInfo.getMapPid(), relay);
            try {
                // "Illustration" means interstitial. Every other display loads a reward ad.
                if ("Illustration".equals(display))
                    member.onLoadInterstitial(activity, adInfo, "FETCH_ONLY", adInfo.getBillType(), relay);
                else
                    member.onLoadReward(activity, adInfo, "FETCH_ONLY", adInfo.getBillType(), relay);
            } catch (Throwable throwable) {
                LogHelper.e("preloadAdv " + member.getName(), throwable);
                // A load that throws counts as loaded, so the preload can still end before the
                // wait.
                relay.loaded();
            }
        }
    }

    public static void preloadAdv(Activity activity, String display, String pid, @Nullable ViewGroup container, BaseZxSplashListener listener) {
        listener.onPreloading();
        List<AdInfo> adInfos = getAdInfos(pid);
        Preload preload = new Preload(adInfos.size(), listener::onLoaded);
        for (AdInfo adInfo : adInfos) {
            BaseLeagueMember<?, ?, ?, ?> member = member(adInfo);
            if (isReady(member, display, adInfo)) {
                preload.done();
                continue;
            }
            SplashRelay relay = new SplashRelay(listener, preload);
            relays.put(member.getName() + display + adInfo.getMapPid(), relay);
            try {
                member.onLoadSplash(adInfo, container, "FETCH_ONLY", adInfo.getBillType(), relay);
            } catch (Throwable throwable) {
                LogHelper.e("preloadAdv " + member.getName(), throwable);
                relay.loaded();
            }
        }
    }

    public static void showTargetAndBidding(Activity activity, String pid, String display, @Nullable ViewGroup container, BaseZxRewardListener listener) {
        // show is false when no ready slot showed.
        if (!show(activity, pid, display, container, listener))
            listener.onNoAD(new ZxError("999400", "没有可展示的广告"));
    }

    public static void showTargetAndBidding(Activity activity, String pid, String display, @Nullable ViewGroup container, BaseZxSplashListener listener) {
        if (!show(activity, pid, display, container, listener))
            listener.onNoAD(new ZxError("999400", "没有可展示的广告"));
    }

    private static boolean isReady(BaseLeagueMember<?, ?, ?, ?> member, String display, AdInfo adInfo) {
        try {
            return member.isPreResReady(display, adInfo.getMapPid());
        } catch (Throwable throwable) {
            LogHelper.e("isPreResReady " + member.getName(), throwable);
            return false;
        }
    }

    /**
     * Prices the loaded slots, shows the highest one that shows, then settles the bids: the
     * winner and the bidding losers are notified and dropped.
     */
    private static boolean show(Activity activity, String pid, String display, @Nullable ViewGroup container, Object listener) {
        List<ReadyAdPosition> ready = new ArrayList<>();
        for (AdInfo adInfo : getAdInfos(pid)) {
            BaseLeagueMember<?, ?, ?, ?> member = LeagueMemberHelper.getMember(adInfo.getLeague());
            // Only ready slots are priced and offered.
            if (isReady(member, display, adInfo))
                ready.add(ReadyAdPosition.of(adInfo, member.getCpmByPid(display, adInfo.getMapPid())));
        }
        // ReadyAdPosition's ordering decides the order. The loop takes the first slot that
        // actually shows.
        Collections.sort(ready);
        LogHelper.d("showTargetAndBidding", pid, display, "ready = " + ready.size());
        for (ReadyAdPosition winner : ready) {
            BaseLeagueMember<?, ?, ?, ?> member = LeagueMemberHelper.getMember(winner.getLeague());
            Object relay = relays.get(member.getName() + display + winner.getMapPid());
            // The relay is moved to the show listener, so later callbacks of this slot reach it.
            // This happens only when the listener kinds match.
            if (relay instanceof RewardRelay && listener instanceof BaseZxRewardListener)
                ((RewardRelay) relay).to = (BaseZxRewardListener) listener;
            if (relay instanceof SplashRelay && listener instanceof BaseZxSplashListener)
                ((SplashRelay) relay).to = (BaseZxSplashListener) listener;
            boolean shown = false;
            try {
                // A listener of the wrong kind throws in its cast. That is logged, and the slot
                // counts as not shown.
                if ("splash".equals(display))
                    shown = member.showSplash(winner.getAdInfo(), container, (BaseZxSplashListener) listener);
                else if ("reward".equals(display))
                    shown = member.showReward(activity, winner.getAdInfo(), (BaseZxRewardListener) listener);
                else
                    shown = member.showInterstitial(activity, winner.getAdInfo(), (BaseZxRewardListener) listener);
            } catch (Throwable throwable) {
                LogHelper.e("show " + member.getName(), throwable);
            }
            // A slot that fails to show stays loaded and unsettled, and the next one is tried.
            if (!shown) continue;
            LogHelper.d("showTargetAndBidding", "winner = " + winner.getLeague(), "cpm = " + winner.getCpm());
            if ("Illustration".equals(display)) ConfigHelper.showInterstitial();
            settle(display, ready, winner);
            return true;
        }
        return false;
    }

    private static void settle(String display, List<ReadyAdPosition> ready, ReadyAdPosition winner) {
        // next is the first other ready slot in sorted order: the runner-up sent with the win
        // notice. It is null when the winner is alone.
        ReadyAdPosition next = null;
        for (ReadyAdPosition position : ready) {
            if (position != winner) {
                next = position;
                break;
            }
        }
        for (ReadyAdPosition position : ready) {
            // Non-bidding losers get no notice and are not cleared, so they keep their ad for a
            // later show.
            if (position != winner && !position.isBiddingType()) continue;
            BaseLeagueMember<?, ?, ?, ?> member = LeagueMemberHelper.getMember(position.getLeague());
            try {
                // A non-bidding winner gets no notice but is still cleared below.
                if (position != winner)
                    member.notifyBiddingLose(display, position.getMapPid(), winner, LoseReason.LOW_PRICE);
                else if (winner.isBiddingType())
                    member.notifyBiddingWin(display, position.getMapPid(), next);
            } catch (Throwable throwable) {
                LogHelper.e("notifyBidding " + member.getName(), throwable);
            }
            // The slot is cleared even when the notice threw, so a settled ad is never shown
            // again.
            member.clearFilledBiddingAd(display, position.getMapPid());
        }
    }

    /**
     * Releases the loaded splashes of every league and, with destroyShown, the one shown.
     */
    public static void destroySplash(Activity activity, boolean destroyShown) {
        LeagueMemberHelper.foreach(member -> RunnableHelper.tryRun(() -> member.destroySplash(activity, destroyShown)));
    }

    public static boolean isDebug() {
        return debug;
    }

    public static String getAppId() {
        return appId;
    }

    public static int getAppVersion() {
        try {
            // 0 when the package lookup fails.
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    public static String getUid() {
        return uid;
    }

    public static String getAppName() {
        return application.getApplicationInfo().loadLabel(application.getPackageManager()).toString();
    }

    public static Context getContext() {
        return application;
    }

    /**
     * The app has no WeChat app id.
     */
    public static String getWxAppId() {
        return "";
    }

    private static ZxError nonNull(ZxError error) {
        // Listeners never receive a null error. They get code "-1" with an empty message instead.
        return error != null ? error : new ZxError("-1", "");
    }

    /**
     * Counts the slots of one preload down and ends it once with onLoaded, at the latest after the
     * configured wait for ads, since some leagues never report a load.
     */
    private static class Preload {
        private int pending;
        private Runnable onLoaded;

        Preload(int slots, Runnable onLoaded) {
            this.pending = slots;
            this.onLoaded = onLoaded;
            // The wait is in seconds and truncated to ms, so 3.5 gives 3500. The timeout is never
            // removed; when it fires after the count ends, it finds onLoaded null.
            if (slots == 0) finish();
            else MAIN.postDelayed(this::finish, (long) (ConfigHelper.getSplashWaitSec() * 1000));
        }

        void done() {
            // Extra done calls after zero are harmless, because finish runs onLoaded only once.
            if (--pending <= 0) finish();
        }

        private void finish() {
            Runnable run = onLoaded;
            // Cleared before running, so whichever comes first, the count or the timeout, runs
            // onLoaded and the other does nothing.
            onLoaded = null;
            if (run != null) run.run();
        }
    }

    /**
     * What a league reports for one reward or interstitial slot: the first load result counts for
     * the preload, everything goes on to the listener of the latest preload or show.
     */
    private static class RewardRelay extends BaseZxRewardListener {
        BaseZxRewardListener to;
        private Preload preload;

        RewardRelay(BaseZxRewardListener to, Preload preload) {
            this.to = to;
            this.preload = preload;
        }

        void loaded() {
            // Dropping preload makes only the first load report count. Later reports reach only
            // the listener.
            if (preload != null) preload.done();
            preload = null;
        }

        @Override
        public void onPreloading() {
        }

        @Override
        public void onLoaded() {
        }

        @Override
        public void onADLoad() {
            loaded();
            to.onADLoad();
        }

        @Override
        public void onPreLoadADError(ZxError error) {
            loaded();
            to.onPreLoadADError(nonNull(error));
        }

        @Override
        public void onNoAD(ZxError error) {
            loaded();
            to.onNoAD(nonNull(error));
        }

        @Override
        public void onADExpose() {
            to.onADExpose();
        }

        @Override
        public void onADClick() {
            to.onADClick();
        }

        @Override
        public void onADClose() {
            to.onADClose();
        }

        @Override
        public void onAdSkip(float time) {
            to.onAdSkip(time);
        }

        @Override
        public void onReward(Map<String, Object> map) {
            to.onReward(map);
        }

        @Override
        public void onVideoCached() {
            to.onVideoCached();
        }

        @Override
        public void onVideoComplete() {
            to.onVideoComplete();
        }

        @Override
        public void onVideoPlayError(ZxError error) {
            to.onVideoPlayError(nonNull(error));
        }

        @Override
        public void onRewardStepVerify(int verify, int progress) {
            to.onRewardStepVerify(verify, progress);
        }
    }

    /**
     * The splash form of RewardRelay.
     */
    private static class SplashRelay extends BaseZxSplashListener {
        BaseZxSplashListener to;
        private Preload preload;

        SplashRelay(BaseZxSplashListener to, Preload preload) {
            this.to = to;
            this.preload = preload;
        }

        void loaded() {
            // Same rule as RewardRelay: only the first load report counts down the preload.
            if (preload != null) preload.done();
            preload = null;
        }

        @Override
        public void onPreloading() {
        }

        @Override
        public void onLoaded() {
        }

        @Override
        public void onADLoaded(long expireTimestamp) {
            loaded();
            to.onADLoaded(expireTimestamp);
        }

        @Override
        public void onPreLoadNoAD(ZxError error) {
            loaded();
            to.onPreLoadNoAD(nonNull(error));
        }

        @Override
        public void onNoAD(ZxError error) {
            loaded();
            to.onNoAD(nonNull(error));
        }

        @Override
        public void onADExposure() {
            to.onADExposure();
        }

        @Override
        public void onADTick(long millisUntilFinished) {
            to.onADTick(millisUntilFinished);
        }

        @Override
        public void onADClicked() {
            to.onADClicked();
        }

        @Override
        public void onADPresent() {
            to.onADPresent();
        }

        @Override
        public void onADDismissed() {
            to.onADDismissed();
        }

        @Override
        public void onDownloadTipsDialogShow() {
            to.onDownloadTipsDialogShow();
        }

        @Override
        public void onDownloadTipsDialogCancel() {
            to.onDownloadTipsDialogCancel();
        }

        @Override
        public void onDownloadTipsDialogDismiss() {
            to.onDownloadTipsDialogDismiss();
        }
    }
}
