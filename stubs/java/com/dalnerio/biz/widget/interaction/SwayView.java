// Stand-in for the dalnerio SDK's sway interaction view.
package com.dalnerio.biz.widget.interaction;

import android.content.Context;

public class SwayView extends BaseInteractionView {
    public SwayView(Context context) {
        super(context, 5, 0xFF8E24AA);
    }
}
