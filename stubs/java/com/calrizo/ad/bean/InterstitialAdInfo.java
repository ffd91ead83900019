// Stand-in for the calrizo SDK's loaded interstitial ad: shows a placeholder dialog, overtime after its expiry time.
package com.calrizo.ad.bean;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public class InterstitialAdInfo {
    private final long expireAtMillis;

    public InterstitialAdInfo(long expireAtMillis) {
        this.expireAtMillis = expireAtMillis;
    }

    public boolean isOvertime() {
        return System.currentTimeMillis() > expireAtMillis;
    }

    public void showInterstitial(Activity activity) {
        View ad = new View(activity);
        ad.setBackgroundColor(0xFFFF8A65);
        ad.setMinimumHeight(activity.getResources().getDisplayMetrics().widthPixels);
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(ad);
        dialog.show();
    }
}
