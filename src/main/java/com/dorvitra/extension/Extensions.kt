package com.dorvitra.extension

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils

/**
 * Reflectively calls the binding class's static inflate(LayoutInflater); lazy defers this until
 * first access, which must come after the fragment's layoutInflater is available.
 */
inline fun <reified T : ViewBinding> Fragment.binding() = lazy {
    // Only the public inflate(LayoutInflater) overload matches. The overload with parent and
    // attach flag is not the one used.
    val method = T::class.java.getMethod("inflate", LayoutInflater::class.java)
    // The static method ignores the receiver argument passed to invoke; the cast holds because
    // inflate returns the binding type.
    @Suppress("UNCHECKED_CAST")
    method.invoke(T::class.java, layoutInflater) as T
}

// Receivers for the extension functions below, e.g. threadUtilsExt.runOnUiThreadDelayed(...)
val threadUtilsExt: ThreadUtils? = null

/**
 * Always null; it exists only as a receiver so the nullable-receiver extensions below can be
 * called on it.
 */
val toastUtilsExt: ToastUtils? = null

/**
 * The receiver is never read; argument order is swapped relative to the ThreadUtils call.
 */
fun ThreadUtils?.runOnUiThreadDelayed(delayMillis: Long, runnable: Runnable) {
    ThreadUtils.runOnUiThreadDelayed(runnable, delayMillis)
}

/**
 * Null or blank messages are dropped, so no empty toast is shown.
 */
fun ToastUtils?.showLong(msg: String?) {
    if (!msg.isNullOrBlank()) {
        ToastUtils.showLong(msg)
    }
}

/**
 * Unwraps ContextWrapper layers until an Activity is found; returns null when the chain ends in a
 * plain Context.
 */
tailrec fun Context.getActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.getActivity()
    else -> null
}

/**
 * Throws if the fragment is not attached, because requireActivity is used.
 */
fun Fragment.hideSystemUI() = requireActivity().window.run {
        // This assignment replaces all earlier visibility flags instead of adding to them.
        decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        // Set the content to appear under the system bars so that the
                        // content doesn't resize when the system bars hide and show.
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        // Hide the nav bar and status bar
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                )
        // Display cutout mode only exists from API 28; older devices keep the default cutout
        // behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Request layout in the short edges of a display cutout.
            attributes = attributes.apply {
                layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }
    }

/**
 * Clearing the hide and immersive flags brings the bars back; only LAYOUT_STABLE is kept.
 */
fun Fragment.showSystemUI() {
    requireActivity().window.run {
        decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                )
    }
}

/**
 * This is the Activity counterpart of Fragment.showSystemUI. It leaves the cutout mode set by
 * hideSystemUI unchanged.
 */
fun Activity.showSystemUI() = window.run {
    decorView.systemUiVisibility = (
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            )
}

/**
 * Same flags as the Fragment version, applied to this activity's own window.
 */
fun Activity.hideSystemUI(): Unit = window.run {
        decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        // Set the content to appear under the system bars so that the
                        // content doesn't resize when the system bars hide and show.
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        // Hide the nav bar and status bar
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                )
    // Assigning attributes back is what applies the change. Editing the returned params alone does
    // not update the window.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // Request layout in the short edges of a display cutout.
        attributes = attributes.apply {
            layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
    }
}
