package com.zx.sdk.league.member;

/**
 * The JiGuang league on bidding slots: the same SDK, its own loaded ads.
 */
public class JiGuangBid extends JiGuang {
    /**
     * The only override: every load, show and listener call is JiGuang's, under the name "jgbid".
     */
    @Override
    public String getName() {
        return "jgbid";
    }
}
