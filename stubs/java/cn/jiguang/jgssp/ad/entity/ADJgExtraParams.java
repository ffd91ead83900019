// Stand-in for the JG SSP (JiGuang ad aggregation) SDK core: extra request parameters; the ad size reaches the
// platform adapters (the stand-in's own ads don't depend on them).
package cn.jiguang.jgssp.ad.entity;

import java.util.Map;

public class ADJgExtraParams {
    private ADJgAdSize adSize;

    public ADJgAdSize getAdSize() {
        return adSize;
    }

    /** No extras are set through the builder. */
    public Map<String, Object> getExtraMap() {
        return null;
    }

    public static class Builder {
        private final ADJgExtraParams params = new ADJgExtraParams();

        /**
         * Unlike the JG SDK, this stub drops the reward extra and mute.
         */
        public Builder rewardExtra(ADJgRewardExtra rewardExtra) {
            return this;
        }

        public Builder setVideoWithMute(boolean mute) {
            return this;
        }

        public Builder adSize(ADJgAdSize adSize) {
            params.adSize = adSize;
            return this;
        }

        public ADJgExtraParams build() {
            return params;
        }
    }
}
