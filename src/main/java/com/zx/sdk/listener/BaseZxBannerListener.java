package com.zx.sdk.listener;

import com.zx.sdk.league.member.BaseLeagueMember;
import com.zx.sdk.model.AdInfo;
import com.zx.sdk.model.ZxError;

import org.json.JSONObject;

/**
 * Listener of banners; info is null where the league gives none.
 */
public abstract class BaseZxBannerListener {
    public abstract void onAdFailed(ZxError error, BaseLeagueMember<?, ?, ?, ?> member, AdInfo adInfo);

    public abstract void onAdShow(JSONObject info, BaseLeagueMember<?, ?, ?, ?> member, AdInfo adInfo);

    public abstract void onAdClose(JSONObject info, BaseLeagueMember<?, ?, ?, ?> member, AdInfo adInfo);

    public abstract void onAdClick(JSONObject info, BaseLeagueMember<?, ?, ?, ?> member, AdInfo adInfo);

    /**
     * onAdSwitch carries no info and no error, only the member and its AdInfo.
     */
    public abstract void onAdSwitch(BaseLeagueMember<?, ?, ?, ?> member, AdInfo adInfo);

    /**
     * banner is the league's own ad object, typed Object so any league can hand it on.
     */
    public abstract void onAdReady(Object banner, BaseLeagueMember<?, ?, ?, ?> member, AdInfo adInfo);
}
