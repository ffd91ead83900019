// Stand-in for the JG SSP (JiGuang ad aggregation) SDK core: extra request parameters (the stand-in's ads don't depend on them).
package cn.jiguang.jgssp.ad.entity;

public class ADJgExtraParams {
    public static class Builder {
        public Builder rewardExtra(ADJgRewardExtra rewardExtra) {
            return this;
        }

        public Builder setVideoWithMute(boolean mute) {
            return this;
        }

        public Builder adSize(ADJgAdSize adSize) {
            return this;
        }

        public ADJgExtraParams build() {
            return new ADJgExtraParams();
        }
    }
}
