package com.zx.sdk.listener;

import com.zx.sdk.league.member.BaseLeagueMember;
import com.zx.sdk.model.AdInfo;
import com.zx.sdk.model.ZxError;

/**
 * Listener of splash ads. League members call the forms with the member and the AdInfo; each of
 * them hands on to the form without them, which the app implements.
 */
public abstract class BaseZxSplashListener {
    /**
     * onLoaded, onPreloading and the download-tips callbacks have no member form.
     */
    public abstract void onNoAD(ZxError error);

    public abstract void onLoaded();

    public abstract void onPreloading();

    public abstract void onADLoaded(long expireTimestamp);

    public abstract void onADExposure();

    public abstract void onADTick(long millisUntilFinished);

    public abstract void onADClicked();

    public abstract void onADPresent();

    public abstract void onADDismissed();

    /**
     * Failures of a FETCH_ONLY preload come here, kept apart from onNoAD of a real load.
     */
    public abstract void onPreLoadNoAD(ZxError error);

    public abstract void onDownloadTipsDialogShow();

    public abstract void onDownloadTipsDialogCancel();

    public abstract void onDownloadTipsDialogDismiss();

    /**
     * Each member form drops member and adInfo; override the member form to keep them.
     */
    public void onADDismissed(BaseLeagueMember<?, ?, ?, ?> member, AdInfo adInfo) {
        onADDismissed();
    }

    public void onNoAD(BaseLeagueMember<?, ?, ?, ?> member, ZxError error, AdInfo adInfo) {
        onNoAD(error);
    }

    public void onPreLoadNoAD(BaseLeagueMember<?, ?, ?, ?> member, ZxError error, AdInfo adInfo) {
        onPreLoadNoAD(error);
    }

    public void onADPresent(BaseLeagueMember<?, ?, ?, ?> member, AdInfo adInfo) {
        onADPresent();
    }

    public void onADClicked(BaseLeagueMember<?, ?, ?, ?> member, AdInfo adInfo) {
        onADClicked();
    }

    /**
     * millisUntilFinished and expireTimestamp are handed on unchanged.
     */
    public void onADTick(BaseLeagueMember<?, ?, ?, ?> member, long millisUntilFinished, AdInfo adInfo) {
        onADTick(millisUntilFinished);
    }

    public void onADLoaded(BaseLeagueMember<?, ?, ?, ?> member, long expireTimestamp, AdInfo adInfo) {
        onADLoaded(expireTimestamp);
    }

    public void onADExposure(BaseLeagueMember<?, ?, ?, ?> member, AdInfo adInfo) {
        onADExposure();
    }
}
