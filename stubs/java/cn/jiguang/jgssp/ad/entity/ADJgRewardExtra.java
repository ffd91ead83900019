// Stand-in for the JG SSP (JiGuang ad aggregation) SDK core: the user a reward is for.
package cn.jiguang.jgssp.ad.entity;

public class ADJgRewardExtra {
    public ADJgRewardExtra(String userId) {
    }
}
