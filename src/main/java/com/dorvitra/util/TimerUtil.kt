/*
 * Runs a once-per-second tick for each key and calls back with the tick count. keys stops a second
 * timer from starting for a key while its first is still listed, and hasTimer reports that
 * listing.
 */
package com.dorvitra.util

import com.blankj.utilcode.util.ThreadUtils
import java.util.concurrent.TimeUnit

object TimerUtil {
    val keys = arrayListOf<String>()

    fun getTimer(key: String, seconds: Int, callBack: (value: Int) -> Unit) {
        if (keys.contains(key)) return
        keys.add(key)
        var time = 0
        ThreadUtils.executeByIoAtFixRate(object : ThreadUtils.Task<Int>() {
            override fun doInBackground(): Int {
                // time is shared across runs of this task. With seconds = 3 the callbacks get 1, 2
                // and 3, the key is freed on 3, and the next run cancels the task.
                if (time >= seconds) cancel()
                return ++time
            }

            override fun onSuccess(result: Int) {
                if (result >= seconds) keys.remove(key)
                callBack.invoke(result)
            }

            override fun onCancel() {
            }

            override fun onFail(t: Throwable) {
            }
        }, 1, TimeUnit.SECONDS)
    }

    fun hasTimer(key: String) = keys.contains(key)
}
