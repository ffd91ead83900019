// Stand-in for SVGAPlayer's animation view (not served by a registry): a plain ImageView whose "animation" ends
// on the next main-loop turn.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private SVGACallback callback;

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    /**
     * Here onStep never fires, unlike SVGAPlayer.
     */
    public void startAnimation() {
        post(() -> {
            if (callback != null) callback.onFinished();
        });
    }

    /** Nothing to draw: the placeholder shows the same at every frame. */
    public void stepToFrame(int frame, boolean andPlay) {
    }
}
