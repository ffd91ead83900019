// Stand-in for the dalnerio SDK's interstitial template base: the views a template finds, and the SDK's action bar and click area.
package com.dalnerio.ad.widget.interstitialview.factory;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dalnerio.ad.bean.InterstitialAdInfo;
import com.dalnerio.ad.widget.InterstitialAdView;
import com.dalnerio.biz.widget.interaction.BaseInteractionView;

import java.util.List;

public abstract class InterstitialBase {
    protected Activity activity;
    protected InterstitialAdInfo adInfo;
    protected int templateType;
    protected ViewGroup parent;
    protected ViewGroup rootView;
    protected ViewGroup fullScreenContainer;
    protected ViewGroup exposureView;
    protected ViewGroup container;
    protected View picView;
    protected View adTargetView;
    protected View adSourceView;
    protected BaseInteractionView interactionView;
    protected BaseInteractionView.InteractionListener interactClickListener;
    protected RelativeLayout.LayoutParams interactLayoutParams;

    public InterstitialBase(InterstitialAdView interstitialAdView, InterstitialAdInfo adInfo) {
        this.parent = interstitialAdView;
        this.activity = (Activity) interstitialAdView.getContext();
        this.adInfo = adInfo;
        this.templateType = adInfo.getTemplateType();
    }

    public abstract void initView();

    public abstract List<View> getClickViewList();

    public abstract ViewGroup getExposureView();

    public abstract ViewGroup getFullScreenContainer();

    public abstract View getView();

    public abstract void setConfigView();

    protected boolean hasInteractionView() {
        return interactionView != null;
    }

    /** Placeholder action bar: height, width (-1: full width) and top margin in px, fading in. */
    protected void addActionBarAni(ViewGroup root, int topMargin, int height, int width, long duration) {
        View bar = new View(activity);
        bar.setBackgroundColor(0xFF43A047);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width > 0 ? width : RelativeLayout.LayoutParams.MATCH_PARENT, height);
        params.topMargin = topMargin;
        root.addView(bar, params);
        bar.setAlpha(0f);
        bar.animate().alpha(1f).setDuration(duration);
    }

    protected void updateLayout() {
        rootView.requestLayout();
    }

    protected void setClickArea(ViewGroup clickArea, ViewGroup container, int left, int top) {
        clickArea.setOnClickListener(v -> Log.d("dalnerio", "interstitial ad clicked"));
    }
}
