// Stand-in for the iFLYTEK ad SDK (com.shu.priory): the bid data of a loaded splash, priced in yuan.
package com.shu.priory.conn;

import standin.ads.StandInAds;

public class SplashDataRef {
    private final double price;

    public SplashDataRef(double price) {
        this.price = price;
    }

    public double getPrice() {
        return price;
    }

    public void onBiddingSuccess() {
        StandInAds.notice("iflytek", "win " + price);
    }

    public void onBiddingFailure(int code, String message) {
        StandInAds.notice("iflytek", "loss " + code);
    }
}
