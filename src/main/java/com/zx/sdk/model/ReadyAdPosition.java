/*
 * Wraps an AdInfo that is ready to show, copying its mapped pid, original pid, bill type and
 * league and pairing them with a price that may differ from the configured one. The static factory
 * builds one in a single chain. compareTo orders by price descending, so sorting a list puts the
 * highest cpm first.
 */
package com.zx.sdk.model;

public class ReadyAdPosition implements Comparable<ReadyAdPosition> {
    private String league;
    private String billType; // bidding(竞价) 或其他类型

    private String mapPid;
    private String pid; // 原pid
    private int cpm;
    private AdInfo mAdInfo;


    /**
     * The cpm argument replaces the AdInfo's configured price, and the AdInfo itself is kept by
     * reference. setAdInfo returns void, so it must stay last in the chain.
     */
    public static ReadyAdPosition of(AdInfo p, int cpm){
        ReadyAdPosition position = new ReadyAdPosition();
        position.setCpm(cpm)
                .setMapPid(p.getMapPid()) //转换后pid
                .setPid(p.getPID())
                .setBillType(p.getBillType())
                .setLeague(p.getLeague())
                .setAdInfo(p);
        return position;
    }

    /**
     * Case-insensitive, unlike AdInfo.isBiddingPosition.
     */
    public boolean isBiddingType(){
        return "bidding".equalsIgnoreCase(billType);
    }

    @Override
    public int compareTo(ReadyAdPosition o) {
        // The arguments are swapped to sort descending: comparing cpm 800 with 500 gives a
        // negative result, so the 800 position comes first.
        return Integer.compare(o.cpm, cpm);
    }

    public AdInfo getAdInfo() {
        return mAdInfo;
    }

    public String getBillType() {
        return billType;
    }

    public int getCpm() {
        return cpm;
    }

    public String getLeague() {
        return league;
    }

    public String getMapPid() {
        return mapPid;
    }

    public String getPid() {
        return pid;
    }

    public void setAdInfo(AdInfo mAdInfo) {
        this.mAdInfo = mAdInfo;
    }

    public ReadyAdPosition setBillType(String billType) {
        this.billType = billType;
        return this;
    }

    public ReadyAdPosition setCpm(int cpm) {
        this.cpm = cpm;
        return this;
    }

    public ReadyAdPosition setLeague(String league) {
        this.league = league;
        return this;
    }

    public ReadyAdPosition setMapPid(String mapPid) {
        this.mapPid = mapPid;
        return this;
    }

    public ReadyAdPosition setPid(String pid) {
        this.pid = pid;
        return this;
    }
}
