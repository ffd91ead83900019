/*
 * Registers back-press callbacks on a fragment's activity that either swallow the back key or hand
 * it to a double-press-to-exit handler. Both are tied to the fragment's view lifecycle, so they
 * are removed with the view and must be added after the view exists.
 */
package com.dorvitra.util.backpressed

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

object BackPressedUtil {

    /** 禁用返回键 */
    fun disableBackPress(fragment: Fragment) {
        //添加拦截返回键点击事件
        fragment.requireActivity().onBackPressedDispatcher.addCallback(fragment.viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // 什么都不做
                }
            })
    }

    /** 双击返回键退出app */
    fun setupDoubleClickExitApp(
        fragment: Fragment,
        @Suppress("SameParameterValue")
        delayed: Long = 1500,
    ) {
        val handler = DoubleClickExitAppBackPressedHandler(fragment, delayed)
        fragment.requireActivity().onBackPressedDispatcher.addCallback(fragment.viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        // The handler's Boolean is ignored; this callback stays enabled and
                        // consumes every back press.
                        handler.handleOnBackPressed()
                    }
                })
    }

}
