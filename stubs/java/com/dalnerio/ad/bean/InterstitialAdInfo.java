// Stand-in for the dalnerio SDK's interstitial ad: its data, template type and whether it shows an action bar.
package com.dalnerio.ad.bean;

public class InterstitialAdInfo {
    private final AdData adData;
    private final int templateType;
    private final boolean showActionBar;

    public InterstitialAdInfo(AdData adData, int templateType, boolean showActionBar) {
        this.adData = adData;
        this.templateType = templateType;
        this.showActionBar = showActionBar;
    }

    public AdData getAdData() {
        return adData;
    }

    public int getTemplateType() {
        return templateType;
    }

    public boolean isShowActionBar() {
        return showActionBar;
    }
}
