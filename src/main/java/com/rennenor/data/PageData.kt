package com.rennenor.data

/**
 * One page of a paged list from the server: its items and where the page stands.
 */
data class PageData<T>(
    val list: ArrayList<T> = ArrayList(),
    val pageInfo: PageInfo? = null
)
