/*
 * Carries a LOADING, COMPLETE or ERROR state with optional data, a message and a code. The
 * factories build each state. The other methods each act only when the state matches and then
 * return this, so calls can be chained and only the branch for the current state runs.
 */
package com.rennenor.data

import androidx.core.widget.ContentLoadingProgressBar
import com.dorvitra.extension.showLong
import com.dorvitra.extension.toastUtilsExt

data class LoadStateData<T>(
        var state: LoadState = LoadState.COMPLETE,
        var data: T? = null,
        var msg: String = "",
        var code: Int = 0
) {
    companion object {
        fun <T> complete(data: T, msg: String): LoadStateData<T> {
            return LoadStateData(LoadState.COMPLETE, data = data, msg = msg)
        }

        /**
         * Typed to Result<Any> rather than T, with null data; code keeps its default 0 here, as in
         * the other factories.
         */
        fun error(msg: String): LoadStateData<Result<Any>> {
            return LoadStateData(LoadState.ERROR, null, msg)
        }

        fun loading(): LoadStateData<Any> {
            return LoadStateData(LoadState.LOADING)
        }
    }

    /**
     * Shows the bar while loading and hides it in both end states; by default only error messages
     * are toasted.
     */
    fun bindProgressBar(progressBar: ContentLoadingProgressBar, toastComplete: Boolean = false, toastError: Boolean = true): LoadStateData<T> {
        when (state) {
            LoadState.LOADING -> progressBar.show()
            LoadState.COMPLETE -> {
                progressBar.hide()
                if (toastComplete) {
                    toastUtilsExt.showLong(msg)
                }
            }

            LoadState.ERROR -> {
                progressBar.hide()
                if (toastError) {
                    toastUtilsExt.showLong(msg)
                }
            }
        }
        return this
    }

    /**
     * If a toast is requested, it is shown before the callback runs.
     */
    fun onComplete(toast: Boolean = false, callback: () -> Unit): LoadStateData<T> {
        if (state == LoadState.COMPLETE) {
            if (toast) {
                toastUtilsExt.showLong(msg)
            }
            callback.invoke()
        }
        return this
    }

    fun onError(toast: Boolean = false, callback: () -> Unit): LoadStateData<T> {
        if (state == LoadState.ERROR) {
            if (toast) {
                toastUtilsExt.showLong(msg)
            }
            callback.invoke()
        }
        return this
    }

    fun onLoading(callback: () -> Unit): LoadStateData<T> {
        if (state == LoadState.LOADING) {
            callback.invoke()
        }
        return this
    }

    enum class LoadState {
        LOADING, COMPLETE, ERROR
    }
}
