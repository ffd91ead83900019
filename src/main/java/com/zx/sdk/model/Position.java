package com.zx.sdk.model;

import java.util.ArrayList;

/**
 * The league slots of one app pid: bidding ones are priced by their league, targets and grounds
 * carry the configured price.
 */
public class Position {
    /**
     * selfPosition starts null, while the three slot lists start empty.
     */
    private SelfPosition selfPosition;
    private ArrayList<AdInfo> bidding = new ArrayList<>();
    private ArrayList<AdInfo> targets = new ArrayList<>();
    private ArrayList<AdInfo> grounds = new ArrayList<>();

    public SelfPosition getSelfPosition() {
        return selfPosition;
    }

    public ArrayList<AdInfo> getBidding() {
        return bidding;
    }

    public ArrayList<AdInfo> getTargets() {
        return targets;
    }

    public ArrayList<AdInfo> getGrounds() {
        return grounds;
    }

    public static class SelfPosition {
        /**
         * Zero when the config gives no minBidCpm.
         */
        private int minBidCpm;

        public int getMinBidCpm() {
            return minBidCpm;
        }
    }
}
