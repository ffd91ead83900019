package com.zx.sdk.league.member;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.zx.sdk.listener.BaseZxRewardListener;
import com.zx.sdk.listener.BaseZxSplashListener;
import com.zx.sdk.model.AdInfo;
import com.zx.sdk.model.ZxError;

/**
 * A league whose SDK the app doesn't carry: every load reports no fill and nothing is shown.
 */
public abstract class NoFillMember extends BaseLeagueMember<Object, Object, Object, Object> {
    /**
     * A fresh error on each call: code "-1", message led by the league name, e.g. "ks 无广告".
     */
    private ZxError noFill() {
        return new ZxError("-1", getName() + " 无广告");
    }

    /**
     * Nothing to set up, since no load or show ever touches a league SDK.
     */
    @Override
    public void onInit(Context context, String appId, boolean isDebug) {
    }

    @Override
    public void onLoadSplash(AdInfo adInfo, ViewGroup container, String loadType, String billType, BaseZxSplashListener listener) {
        // Only a FETCH_ONLY preload reports a preload failure; any other load type, null included,
        // reports no ad.
        if ("FETCH_ONLY".equals(loadType)) listener.onPreLoadNoAD(this, noFill(), adInfo);
        else listener.onNoAD(this, noFill(), adInfo);
    }

    @Override
    public void onLoadReward(Activity activity, AdInfo adInfo, String loadType, String billType, BaseZxRewardListener listener) {
        // Same split as splash: FETCH_ONLY goes to onPreLoadADError, anything else to onNoAD.
        if ("FETCH_ONLY".equals(loadType)) listener.onPreLoadADError(this, noFill(), adInfo);
        else listener.onNoAD(this, noFill(), adInfo);
    }

    @Override
    public void onLoadInterstitial(Activity activity, AdInfo adInfo, String loadType, String billType, BaseZxRewardListener listener) {
        // Interstitials share the reward listener, so they fail exactly as reward loads do.
        onLoadReward(activity, adInfo, loadType, billType, listener);
    }

    /**
     * False in every show: nothing was ever loaded, so there is nothing to present.
     */
    @Override
    public boolean onShowSplash(AdInfo adInfo, ViewGroup container, @Nullable Object splash, BaseZxSplashListener listener) {
        return false;
    }

    @Override
    public boolean onShowReward(Activity activity, AdInfo adInfo, @Nullable Object reward, BaseZxRewardListener listener) {
        return false;
    }

    @Override
    public boolean onShowInterstitial(Activity activity, AdInfo adInfo, @Nullable Object interstitial, BaseZxRewardListener listener) {
        return false;
    }
}
