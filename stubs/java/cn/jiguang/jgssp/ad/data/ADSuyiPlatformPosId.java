// Stand-in for the JG SSP (JiGuang ad aggregation) SDK core: a position id on the serving platform.
package cn.jiguang.jgssp.ad.data;

public class ADSuyiPlatformPosId {
    private final String platformPosId;

    public ADSuyiPlatformPosId(String platformPosId) {
        this.platformPosId = platformPosId;
    }

    public String getPlatformPosId() {
        return platformPosId;
    }
}
