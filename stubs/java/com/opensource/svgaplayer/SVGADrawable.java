// Stand-in for SVGAPlayer's drawable: a solid placeholder colour.
package com.opensource.svgaplayer;

import android.graphics.drawable.ColorDrawable;

public class SVGADrawable extends ColorDrawable {
    public SVGADrawable(SVGAVideoEntity videoItem) {
        super(0xFFFC6B3B);
    }
}
