// Stand-in for the JG SSP (JiGuang ad aggregation) SDK core: the common type of its ad listeners.
package cn.jiguang.jgssp.ad.listener;

import cn.jiguang.jgssp.ad.error.ADJgError;

public interface ADJgAdListener {
    void onAdFailed(ADJgError error);
}
