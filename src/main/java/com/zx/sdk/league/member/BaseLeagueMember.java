package com.zx.sdk.league.member;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zx.sdk.ZxSDK;
import com.zx.sdk.listener.BaseZxBannerListener;
import com.zx.sdk.listener.BaseZxRewardListener;
import com.zx.sdk.listener.BaseZxShortVideoListener;
import com.zx.sdk.listener.BaseZxSplashListener;
import com.zx.sdk.model.AdInfo;
import com.zx.sdk.model.ReadyAdPosition;
import com.zx.sdk.util.ConfigHelper;
import com.zx.sdk.view.widget.BaseNewsAdView;

import java.util.HashMap;
import java.util.Map;

/**
 * One ad league. It loads ads into its maps (keyed by the league's mapPid) and shows them; S, R,
 * B and I are the league's splash, reward, banner and interstitial objects.
 */
public abstract class BaseLeagueMember<S, R, B, I> {
    protected Context context;
    protected String mobAppId;
    protected final Map<String, S> splashMap = new HashMap<>();
    protected final Map<String, R> rewardMap = new HashMap<>();
    protected final Map<String, I> interstitialMap = new HashMap<>();
    /**
     * Keyed by display + mapPid, and dropped when the slot is cleared.
     */
    protected final Map<String, Integer> cpmCache = new HashMap<>();
    private final Map<String, ViewGroup> splashContainers = new HashMap<>();
    private final Map<String, B> bannerMap = new HashMap<>();
    /**
     * The last splash shown. Only destroySplash with shownToo releases it.
     */
    private S shownSplash;

    public abstract String getName();

    public abstract void onInit(Context context, String appId, boolean isDebug);

    public abstract void onLoadSplash(AdInfo adInfo, ViewGroup container, String loadType, String billType, BaseZxSplashListener listener);

    public abstract void onLoadReward(Activity activity, AdInfo adInfo, String loadType, String billType, BaseZxRewardListener listener);

    public abstract void onLoadInterstitial(Activity activity, AdInfo adInfo, String loadType, String billType, BaseZxRewardListener listener);

    public abstract boolean onShowSplash(AdInfo adInfo, ViewGroup container, @Nullable S splash, BaseZxSplashListener listener);

    public abstract boolean onShowReward(Activity activity, AdInfo adInfo, @Nullable R reward, BaseZxRewardListener listener);

    public abstract boolean onShowInterstitial(Activity activity, AdInfo adInfo, @Nullable I interstitial, BaseZxRewardListener listener);

    /**
     * Initialises the league SDK once per league app id.
     */
    public void init(Context context, String appId, boolean isDebug) {
        this.context = context;
        // A null app id changes nothing but context. The same id does not re-run onInit; a new one
        // does.
        if (appId == null || appId.equals(mobAppId)) return;
        mobAppId = appId;
        onInit(context, appId, isDebug);
    }

    /**
     * The configured targetPrice of the slot; leagues that report their own price override this.
     */
    public int getCpmByPid(String display, String mapPid) {
        // This finds the app pid of mapPid and returns the cpm of the slot with this mapPid and
        // this league. It returns 0 when none matches.
        for (AdInfo adInfo : ZxSDK.getAdInfos(ConfigHelper.getMobPidByLeaguePid(mapPid))) {
            if (mapPid.equals(adInfo.getMapPid()) && getName().equals(adInfo.getLeague()))
                return adInfo.getCpm();
        }
        return 0;
    }

    public boolean isPreResReady(String display, String mapPid) {
        Map<String, ?> map = mapOf(display);
        // A slot is ready only while an ad is stored under its mapPid. An unknown display is never
        // ready.
        return map != null && map.get(mapPid) != null;
    }

    /**
     * Drops the loaded ad of the slot: it was shown, or its bid is settled.
     */
    public void clearFilledBiddingAd(String display, String mapPid) {
        Map<String, ?> map = mapOf(display);
        if (map != null) map.remove(mapPid);
        // Same key as cpmCache: display and mapPid joined with no separator.
        cpmCache.remove(display + mapPid);
    }

    private Map<String, ?> mapOf(String display) {
        // These are the display names ZxSDK passes. Banners are not here, so they are never ready
        // or cleared by these calls.
        switch (display) {
            case "splash":
                return splashMap;
            case "reward":
                return rewardMap;
            case "Illustration":
                return interstitialMap;
        }
        return null;
    }

    /**
     * The defaults do nothing. other is the runner-up, or null when the winner was alone.
     */
    public void notifyBiddingWin(String display, String mapPid, @Nullable ReadyAdPosition other) throws Exception {
    }

    public void notifyBiddingLose(String display, String mapPid, ReadyAdPosition winner, ZxSDK.LoseReason reason) throws Exception {
    }

    protected R getFilledRewardByPid(String mapPid) {
        return rewardMap.get(mapPid);
    }

    protected void saveSplash(String mapPid, S splash, @Nullable ViewGroup container) {
        splashMap.put(mapPid, splash);
        // A null container keeps the one stored earlier for this pid.
        if (container != null) splashContainers.put(mapPid, container);
    }

    protected void saveReward(String mapPid, R reward) {
        rewardMap.put(mapPid, reward);
    }

    protected void saveInterstitial(String mapPid, I interstitial) {
        interstitialMap.put(mapPid, interstitial);
    }

    protected void saveBanner(Activity activity, String mapPid, B banner) {
        bannerMap.put(mapPid, banner);
    }

    /**
     * Shows the loaded splash in container, or in the one it was loaded for when container is null.
     */
    public boolean showSplash(AdInfo adInfo, @Nullable ViewGroup container, BaseZxSplashListener listener) {
        S splash = splashMap.get(adInfo.getMapPid());
        // A missing splash is passed on as null, and the league decides. The container may still
        // be null if none was saved.
        boolean shown = onShowSplash(adInfo, container != null ? container : splashContainers.get(adInfo.getMapPid()), splash, listener);
        // The shown splash stays in splashMap until settle clears the slot.
        if (shown) shownSplash = splash;
        return shown;
    }

    public boolean showReward(Activity activity, AdInfo adInfo, BaseZxRewardListener listener) {
        return onShowReward(activity, adInfo, rewardMap.get(adInfo.getMapPid()), listener);
    }

    public boolean showInterstitial(Activity activity, AdInfo adInfo, BaseZxRewardListener listener) {
        return onShowInterstitial(activity, adInfo, interstitialMap.get(adInfo.getMapPid()), listener);
    }

    /**
     * Releases the loaded splashes and forgets them with their containers, so the next preload
     * loads afresh; with shownToo, also releases the last one shown.
     */
    public void destroySplash(Activity activity, boolean shownToo) {
        // The league releases first, while the maps still hold the splashes.
        destroySplash(activity);
        splashMap.clear();
        splashContainers.clear();
        if (shownToo && shownSplash != null) {
            destroyShownSplash(activity, shownSplash);
            shownSplash = null;
        }
    }

    public void destroySplash(Activity activity) {
    }

    public void destroyShownSplash(Activity activity, S splash) {
    }

    public void destroyReward(Activity activity) {
    }

    public void destroyShownReward(Activity activity, R reward) {
    }

    public boolean onShowBanner(Activity activity, AdInfo adInfo, ViewGroup container, BaseZxBannerListener listener) {
        return false;
    }

    public void onDestroyBanner(B banner) {
    }

    /**
     * A close button in the banner's top right corner.
     */
    protected void addCloseBtnToBanner(ViewGroup container, Runnable onClose) {
        TextView closeBtn = new TextView(container.getContext());
        closeBtn.setText("×");
        closeBtn.setTextColor(Color.WHITE);
        // ARGB black at alpha 0x99, which is 153 of 255, about 60%.
        closeBtn.setBackgroundColor(0x99000000);
        closeBtn.setOnClickListener(v -> onClose.run());
        // These are FrameLayout params, so the top-end gravity only applies in a FrameLayout
        // container.
        container.addView(closeBtn, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
    }

    public Fragment onGetShortVideoFragment(BaseZxShortVideoListener listener, AdInfo adInfo) {
        return null;
    }

    public BaseNewsAdView onGetNewsView(Context context, AdInfo adInfo) {
        return null;
    }
}
