/*
 * Data-binding adapters that let layout attributes set view state, system bar styling, a masked
 * phone number, scroll-driven fading and image loading. The bar adapters reach the window through
 * getActivity on the view's context and do nothing when no Activity is found. Each adapter acts on
 * the view it is bound to, except setAlphaWhenScroll, which listens to a scroll view found by id.
 */
@file:JvmName("BindAdapterKt")

package com.dorvitra.util

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.widget.ContentLoadingProgressBar
import androidx.core.widget.NestedScrollView
import androidx.databinding.BindingAdapter
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorvitra.extension.getActivity

@BindingAdapter("is_enable")
fun setViewEnable(view: View, isEnable: Boolean) {
    view.isEnabled = isEnable
}

@BindingAdapter(value = ["statusBarDarkText"])
fun setStatusBarLightMode(view: ViewGroup, darkText: Boolean) {
    view.context.getActivity()?.apply {
        BarUtils.setStatusBarLightMode(this, darkText)
    }
}

/**
 * False does not restore the previous color; it paints the status bar white.
 */
@BindingAdapter(value = ["transparentStatusBar"])
fun transparentStatusBar(view: ViewGroup, transparent: Boolean) {
    view.context.getActivity()?.apply {
        if (transparent) {
            BarUtils.transparentStatusBar(this)
        } else {
            BarUtils.setStatusBarColor(this, Color.WHITE)
        }
    }
}

/**
 * As with the status bar, false paints the nav bar white.
 */
@BindingAdapter(value = ["transparentNavBar"])
fun transparentNavBar(view: ViewGroup, transparent: Boolean) {
    view.context.getActivity()?.apply {
        if (transparent) {
            BarUtils.transparentNavBar(this)
        } else {
            BarUtils.setNavBarColor(this, Color.WHITE)
        }
    }
}

/**
 * Only views whose layout params carry margins change; reassigning layoutParams makes the view
 * request a new layout, which setting topMargin alone does not.
 */
@BindingAdapter(value = ["marginTop"])
fun setMarginTop(view: View, top: Int) {
    val p = view.layoutParams
    if (p is ViewGroup.MarginLayoutParams){
        p.topMargin = top
        view.layoutParams = p
    }

}

@BindingAdapter(value = ["isHidden"])
fun setHidden(view: ContentLoadingProgressBar, isHidden: Boolean) {
    if (isHidden) {
        view.hide()
    } else {
        view.show()
    }
}

@BindingAdapter(value = ["isBold"])
fun setBold(view: TextView, isBold: Boolean) {
    if (isBold) {
        view.setTypeface(null, Typeface.BOLD)
    } else {
        view.setTypeface(null, Typeface.NORMAL)
    }
}

/**
 * Indices 3 to 6 become asterisks, so "12345678901" shows as "123****8901"; strings shorter than
 * four characters are unchanged, and null or blank input leaves the old text in place.
 */
@BindingAdapter(value = ["maskPhoneNumber"])
fun maskPhoneNumber(textView: TextView, phoneNumber: String?) {
    if (phoneNumber.isNullOrBlank()) {
        return
    }
    try {
        textView.text = phoneNumber.mapIndexed { index, char ->
            if (index in 3 until 7) {
                '*'
            } else {
                char
            }
        }.joinToString(separator = "")
    } catch (e: Exception) {

    }
}

/**
 * Alpha is scrollY divided by range, capped at 1: with range 200, scrollY 50 gives 0.25 and 300
 * gives 1. Above 0.5 the status bar text flag is used as given, below it inverted; when
 * alphaWhenStatusBarLight is unbound the bar is left alone. The scroll view is looked up by id
 * under the view's parent.
 */
@BindingAdapter(value = ["alphaWhenScrollId", "alphaWhenScrollRange", "alphaWhenStatusBarLight"], requireAll = false)
fun setAlphaWhenScroll(view: View, id: Int, range: Float, alphaWhenStatusBarLight: Boolean?) {
    (view.parent as ViewGroup).findViewById<NestedScrollView>(id).setOnScrollChangeListener { _, scrollX, scrollY, oldScrollX, oldScrollY ->
        val alpha = (scrollY * 1.0f / range).run {
            if (this > 1.0f) {
                1.0f
            } else {
                this
            }
        }
        view.alpha = alpha

        view.context.getActivity()?.window?.let {
            if (alphaWhenStatusBarLight == null) return@let

            val isDarkText = alphaWhenStatusBarLight == true
            if (alpha > 0.5) {
                BarUtils.setStatusBarLightMode(it, isDarkText)
            } else {
                BarUtils.setStatusBarLightMode(it, !isDarkText)
            }
        }
    }
}

@BindingAdapter(value = ["url", "placeholder"], requireAll = false)
fun setUrl(imageView: ImageView, url: String?, @DrawableRes placeholder: Int?) {
    Glide.with(imageView)
        .asBitmap()
        .load(url)
        .placeholder(placeholder ?: 0)
        .into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                imageView.setImageBitmap(resource)
            }

            // Glide clears the load when the request is cancelled or the view is reused, so the
            // bitmap must stop being shown and the placeholder replaces it.
            override fun onLoadCleared(placeholder: Drawable?) {
                imageView.setImageDrawable(placeholder)
            }

            override fun onLoadStarted(placeholder: Drawable?) {
                imageView.setImageDrawable(placeholder)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                imageView.setImageDrawable(errorDrawable)
            }

        })
}
