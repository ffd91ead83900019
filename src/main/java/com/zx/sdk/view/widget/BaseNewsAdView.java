package com.zx.sdk.view.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A league's news feed view.
 */
public class BaseNewsAdView extends FrameLayout {
    /**
     * Only this constructor, so the view can't be inflated from XML.
     */
    public BaseNewsAdView(Context context) {
        super(context);
    }
}
