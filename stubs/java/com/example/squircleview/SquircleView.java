// Stand-in for the SquircleView library view (not served by a registry): a plain ImageView.
package com.example.squircleview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquircleView extends ImageView {
    public SquircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
