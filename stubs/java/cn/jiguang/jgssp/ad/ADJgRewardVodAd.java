// Stand-in for the JG SSP (JiGuang ad aggregation) SDK core: a reward video, played full screen over the activity.
package cn.jiguang.jgssp.ad;

import android.app.Activity;

import cn.jiguang.jgssp.ad.data.ADJgRewardVodAdInfo;
import cn.jiguang.jgssp.ad.entity.ADJgExtraParams;
import cn.jiguang.jgssp.ad.error.ADJgError;
import cn.jiguang.jgssp.ad.listener.ADJgRewardVodAdListener;
import standin.ads.StandInAds;

public class ADJgRewardVodAd {
    private ADJgRewardVodAdListener listener;

    public ADJgRewardVodAd(Activity activity) {
    }

    public void setLocalExtraParams(ADJgExtraParams params) {
    }

    public void setListener(ADJgRewardVodAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String posId) {
        StandInAds.load("jg", () -> {
            Info info = new Info(posId);
            listener.onAdReceive(info);
            listener.onVideoCache(info);
        }, () -> listener.onAdFailed(new ADJgError(-1, "没有广告")));
    }

    private class Info implements ADJgRewardVodAdInfo {
        private final String posId;
        private boolean shown;

        Info(String posId) {
            this.posId = posId;
        }

        @Override
        public boolean hasShown() {
            return shown;
        }

        @Override
        public boolean isReady() {
            return true;
        }

        @Override
        public boolean isReleased() {
            return false;
        }

        @Override
        public boolean hasExpired() {
            return false;
        }

        @Override
        public void showRewardVod(Activity activity) {
            shown = true;
            StandInAds.showFullScreen(activity, "JG " + posId, StandInAds.VIDEO_MS, () -> listener.onAdClick(this), () -> {
                listener.onVideoComplete(this);
                listener.onReward(this);
                listener.onAdClose(this);
            });
            listener.onAdExpose(this);
        }
    }
}
