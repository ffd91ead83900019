package com.zx.sdk.league.member.baidu;

import android.content.Context;

import com.zx.sdk.model.AdInfo;
import com.zx.sdk.view.widget.BaseNewsAdView;

/**
 * Baidu's news feed; the Baidu stand-in has no feed content, so it stays empty.
 */
public class BaiduNewsAdView extends BaseNewsAdView {
    /**
     * adInfo is not kept; only the context reaches the view.
     */
    public BaiduNewsAdView(Context context, AdInfo adInfo) {
        super(context);
    }
}
