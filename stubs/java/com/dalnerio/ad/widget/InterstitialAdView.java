// Stand-in for the dalnerio SDK's interstitial ad view: builds a template's views and lays them over the activity.
package com.dalnerio.ad.widget;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalnerio.ad.widget.interstitialview.factory.InterstitialBase;

public class InterstitialAdView extends FrameLayout {
    public InterstitialAdView(Activity activity) {
        super(activity);
    }

    public void show(InterstitialBase template) {
        template.initView();
        template.setConfigView();
        addView(template.getView());
        ((Activity) getContext()).addContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
