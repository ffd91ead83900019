/*
 * A JzvdStd player that skips its setup in the layout editor and can swallow all touch input while
 * locked is true.
 */
package com.rennenor.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import cn.jzvd.JzvdStd

class VideoView : JzvdStd {

    /**
     * 禁用上下左右滑动
     */
    var locked = false

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun init(context: Context?) {
        if (isInEditMode)
            return

        super.init(context)
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Returning true marks the event consumed, so the player's own gesture handling never
        // runs.
        return if (locked)
            true
        else
            super.onTouch(v, event)
    }

}
