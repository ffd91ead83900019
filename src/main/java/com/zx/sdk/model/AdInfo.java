/*
 * Holds one ad placement entry that Gson fills from the config: mapped pid and appid, original
 * pid, bill type, price and weight. Two entries are equal when league, mapped appid and mapped pid
 * match, and hashCode hashes the same three fields, so price, weight and original pid do not
 * affect identity.
 */
package com.zx.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class AdInfo {
    public static int AD_TYPE_REWARD_VIDEO_AD = 1;
    public static int AD_TYPE_EXPRESS_INTERSTITIAL_AD = 2;

    /**
     * Defaults to the text "null" rather than a null reference, so equals can call league.equals
     * when the JSON leaves the field out.
     */
    private String league = "null"; // 联盟
    private String mapPid; // 替换后的pid
    private String mapAppid;
    /**
     * Filled from the JSON key targetPrice.
     */
    @SerializedName("targetPrice")
    private int cpm; // 价格
    private String pid; // 原pid
    @SerializedName("type")
    private String billType;
    private String display;
    private int weight;
    private int adType;

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setCpm(int cpm) {
        this.cpm = cpm;
    }

    public int getAdType() {
        return adType;
    }

    public String getBillType() {
        return billType;
    }

    /**
     * Exact, case-sensitive match; ReadyAdPosition.isBiddingType ignores case, so "Bidding" counts
     * there but not here.
     */
    public boolean isBiddingPosition() {
        return "bidding".equals(billType);
    }

    public int getCpm() {
        return cpm;
    }

    public String getDisplay() {
        return display;
    }

    public String getLeague() {
        return league;
    }

    public String getMapAppid() {
        return mapAppid;
    }

    public String getMapPid() {
        return mapPid;
    }

    public String getPID() {
        return pid;
    }

    public int getWeight() {
        return weight;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AdInfo other = (AdInfo) o;
        // Requires mapAppid and mapPid to be non-null on this object, since they are dereferenced
        // directly.
        return league.equals(other.league) &&
                mapAppid.equals(other.mapAppid) &&
                mapPid.equals(other.mapPid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(league, mapAppid, mapPid);
    }
}
