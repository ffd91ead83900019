package com.zx.sdk.listener;

import com.zx.sdk.league.member.BaseLeagueMember;
import com.zx.sdk.model.AdInfo;
import com.zx.sdk.model.ZxError;

import java.util.Map;

/**
 * Listener of reward videos and interstitials. League members call the forms with the member and
 * the AdInfo; each of them hands on to the form without them, which the app implements.
 */
public abstract class BaseZxRewardListener {
    /**
     * onPreloading, onLoaded and onRewardStepVerify have no member form, so leagues call these as
     * they stand.
     */
    public abstract void onPreloading();

    public abstract void onLoaded();

    public abstract void onADLoad();

    public abstract void onADExpose();

    public abstract void onADClick();

    public abstract void onPreLoadADError(ZxError error);

    public abstract void onNoAD(ZxError error);

    public abstract void onADClose();

    /**
     * time is a float and reaches the app unchanged through the member form.
     */
    public abstract void onAdSkip(float time);

    public abstract void onReward(Map<String, Object> map);

    public abstract void onVideoCached();

    public abstract void onVideoComplete();

    public abstract void onVideoPlayError(ZxError error);

    public abstract void onRewardStepVerify(int verify, int progress);

    /**
     * Each member form drops member and adInfo; an app that needs them overrides the member form
     * instead.
     */
    public void onADLoad(BaseLeagueMember<?, ?, ?, ?> member, AdInfo adInfo) {
        onADLoad();
    }

    public void onVideoCached(BaseLeagueMember<?, ?, ?, ?> member, AdInfo adInfo) {
        onVideoCached();
    }

    public void onADExpose(BaseLeagueMember<?, ?, ?, ?> member, AdInfo adInfo) {
        onADExpose();
    }

    public void onADClick(BaseLeagueMember<?, ?, ?, ?> member, AdInfo adInfo) {
        onADClick();
    }

    public void onVideoComplete(BaseLeagueMember<?, ?, ?, ?> member, AdInfo adInfo) {
        onVideoComplete();
    }

    public void onADClose(BaseLeagueMember<?, ?, ?, ?> member, AdInfo adInfo) {
        onADClose();
    }

    /**
     * Here map comes before adInfo, unlike the order of the other member forms.
     */
    public void onReward(BaseLeagueMember<?, ?, ?, ?> member, Map<String, Object> map, AdInfo adInfo) {
        onReward(map);
    }

    public void onPreLoadADError(BaseLeagueMember<?, ?, ?, ?> member, ZxError error, AdInfo adInfo) {
        onPreLoadADError(error);
    }

    public void onNoAD(BaseLeagueMember<?, ?, ?, ?> member, ZxError error, AdInfo adInfo) {
        onNoAD(error);
    }

    public void onAdSkip(BaseLeagueMember<?, ?, ?, ?> member, float time, AdInfo adInfo) {
        onAdSkip(time);
    }

    public void onVideoPlayError(BaseLeagueMember<?, ?, ?, ?> member, ZxError error, AdInfo adInfo) {
        onVideoPlayError(error);
    }
}
