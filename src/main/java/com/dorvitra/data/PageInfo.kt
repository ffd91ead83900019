package com.dorvitra.data

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * One page of ViewPagerUtil: its tab title and icon, the fragment class it creates and the
 * arguments handed to that fragment.
 */
data class PageInfo(
    val title: String = "",
    val iconResId: Int = 0,
    val fragmentClass: Class<out Fragment>,
    val bundle: Bundle? = null
)
