package com.zx.sdk.model;

import java.util.ArrayList;
import java.util.Map;

/**
 * The ad config from /api/client/config; field names are the JSON names.
 */
public class Config {
    /**
     * usdcny alone is numeric; the following settings arrive as strings, and callers must parse
     * them.
     */
    private float usdcny;
    private String event_sample_rate;
    private String frozenFactor;
    private String maxFrozenHour;
    private String frozenSec;
    private String clusterCount;
    private String clusterInterval;
    private String rewardPidIgnorePrice;
    private String splashPidIgnorePrice;
    private String splashLoadingSec;
    /** 每天最多显示插屏次数 */
    public int IllustrationCount;
    /** 两次插屏的最小间隔秒数 */
    public long IllustrationIntervalSec;
    /**
     * Both lists start empty, so the getters give an empty list where the reply doesn't set them.
     */
    private ArrayList<String> showInterstitialPages = new ArrayList<>();
    private ArrayList<String> warningTips = new ArrayList<>();
    /**
     * positions has no default and is null until set; check it before use.
     */
    private Map<String, Position> positions;

    public float getUsdcny() {
        return usdcny;
    }

    public String getEvent_sample_rate() {
        return event_sample_rate;
    }

    public String getFrozenFactor() {
        return frozenFactor;
    }

    public String getMaxFrozenHour() {
        return maxFrozenHour;
    }

    public String getFrozenSec() {
        return frozenSec;
    }

    public String getClusterCount() {
        return clusterCount;
    }

    public String getClusterInterval() {
        return clusterInterval;
    }

    public String getRewardPidIgnorePrice() {
        return rewardPidIgnorePrice;
    }

    public String getSplashPidIgnorePrice() {
        return splashPidIgnorePrice;
    }

    public String getSplashLoadingSec() {
        return splashLoadingSec;
    }

    public ArrayList<String> getShowInterstitialPages() {
        return showInterstitialPages;
    }

    public ArrayList<String> getWarningTips() {
        return warningTips;
    }

    public Map<String, Position> getPositions() {
        return positions;
    }
}
