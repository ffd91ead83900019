// Stand-in for the dalnerio SDK's slide interaction view: a tap on the registered area counts as the slide.
package com.dalnerio.biz.widget.interaction;

import android.content.Context;
import android.view.ViewGroup;

public class SlideView extends BaseInteractionView {
    public SlideView(Context context, boolean style) {
        super(context, 2, 0xFF00897B);
    }

    public void registerSlideArea(ViewGroup area, boolean flag) {
        area.setOnClickListener(v -> report(area));
    }
}
