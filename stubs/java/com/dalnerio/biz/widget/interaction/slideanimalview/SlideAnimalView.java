// Stand-in for the dalnerio SDK's slide animation view: shows its hint text instead of the animation.
package com.dalnerio.biz.widget.interaction.slideanimalview;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.dalnerio.biz.widget.interaction.BaseInteractionView;

public class SlideAnimalView extends BaseInteractionView {
    public SlideAnimalView(Context context, int width, int height, int actType, int textRes, int topMargin) {
        super(context, 2, 0xFF3949AB);
        TextView hint = new TextView(context);
        hint.setText(textRes);
        hint.setTextColor(Color.WHITE);
        addView(hint);
    }
}
