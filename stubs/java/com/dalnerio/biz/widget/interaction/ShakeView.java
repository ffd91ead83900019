// Stand-in for the dalnerio SDK's shake interaction view.
package com.dalnerio.biz.widget.interaction;

import android.content.Context;

public class ShakeView extends BaseInteractionView {
    public ShakeView(Context context) {
        super(context, 1, 0xFF1E88E5);
    }
}
