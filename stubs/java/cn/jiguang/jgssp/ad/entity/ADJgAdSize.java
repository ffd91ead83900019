// Stand-in for the JG SSP (JiGuang ad aggregation) SDK core: an ad size in pixels.
package cn.jiguang.jgssp.ad.entity;

public class ADJgAdSize {
    public ADJgAdSize(int width, int height) {
    }
}
