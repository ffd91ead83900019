/*
 * Holds the current page and the total page count as plain integers.
 */
package com.rennenor.data

data class PageInfo(
        val curPage: Int,
        val countPage: Int
)
