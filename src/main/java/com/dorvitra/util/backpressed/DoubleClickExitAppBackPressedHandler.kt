/*
 * Handles the back key for a navigation host: above the root it pops the nav back stack, and at
 * the root it takes two presses within delayed milliseconds to exit the app. The first root press
 * shows a toast and starts a timer that a second press must beat.
 */
package com.dorvitra.util.backpressed

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils

class DoubleClickExitAppBackPressedHandler(
    private val fragment: Fragment,
    private val delayed: Long
) : IBackPressedHandler {

    var isTiming = false// 默认没有计时

    /**
     * 开始计时,计时delayed毫秒时间
     */
    private fun startTheTimer(delayed: Long) {
        isTiming = true
        ThreadUtils.runOnUiThreadDelayed({
            isTiming = false
        }, delayed)
    }

    override fun handleOnBackPressed(): Boolean {
        // With two or fewer back stack entries the root page is treated as showing.
        if (fragment.findNavController().currentBackStack.value.size > 2) { // 不在根fragment
            fragment.findNavController().popBackStack()// 返回上一个fragment
        } else {
            if (isTiming) { // 退出app
                AppUtils.exitApp()
            } else {
                ToastUtils.showShort("再按一次退出")
                startTheTimer(delayed) // 开始计时
            }
            return true
        }
        // Reached only after a pop.
        return false
    }

}
