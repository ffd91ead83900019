/*
 * Wraps a loaded Calrizo interstitial for the host SDK. The base class holds the ad info, and
 * showInterstitial passes the activity to it at most once. The local shown flag blocks repeat
 * display, and expiry comes from the ad info's overtime check.
 */
package cn.jiguang.jgssp.adapter.calrizo.interstitial;

import android.app.Activity;

import androidx.annotation.NonNull;

import cn.jiguang.jgssp.ad.data.ADJgInterstitialAdInfo;
import cn.jiguang.jgssp.ad.listener.ADJgInterstitialAdListener;

import com.calrizo.ad.bean.InterstitialAdInfo;

public class InterstitialAdapter extends BaseInterstitialAdapter<ADJgInterstitialAdListener, InterstitialAdInfo> implements ADJgInterstitialAdInfo {

    private boolean shown;

    public InterstitialAdapter(String posId) {
        super(posId);

    }


    @Override
    public void releaseAdapter() {
        super.releaseAdapter();
        // Clearing the ad info after the base release makes showInterstitial's null check stop any
        // later display.
        setAdapterAdInfo(null);
    }

    @Override
    public boolean isReady() {
        // Because this is always true, the readiness test in showInterstitial never blocks and the
        // other checks decide.
        return true;
    }

    @Override
    public void showInterstitial(@NonNull Activity activity) {
        // The null check on the ad info must stay before hasExpired, which reads the ad info
        // directly.
        if (activity == null || isReleased() || isReady() == false
                || getAdapterAdInfo() == null
                || hasShown()
                || hasExpired()
        ) {
            return;
        }

        // The flag is set before the ad is shown, so hasShown is already true while the show call
        // runs.
        shown = true;

        getAdapterAdInfo().showInterstitial(activity);
    }

    @Override
    public boolean hasShown() {
        return shown;
    }

    @Override
    public boolean hasExpired() {
        // Requires the ad info to be set.
        return getAdapterAdInfo().isOvertime();
    }
}
