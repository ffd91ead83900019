// Stand-in for the dalnerio SDK's teeter-totter interaction view.
package com.dalnerio.biz.widget.interaction;

import android.content.Context;

public class TeetertotterView extends BaseInteractionView {
    public TeetertotterView(Context context) {
        super(context, 5, 0xFFF4511E);
    }
}
