/*
 * Groups statement types into four lists that Gson fills from JSON, with each list starting empty.
 */
package com.rennenor.data

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor, and Gson leaves any absent
 * key as an empty list.
 */
data class StatementTypes(
    val coin: ArrayList<StatementType> = ArrayList(),
    val stock: ArrayList<StatementType> = ArrayList(),
    @SerializedName("yb_coin")
    val yb1: ArrayList<StatementType> = ArrayList(),
    @SerializedName("yb")
    val yb2: ArrayList<StatementType> = ArrayList()
)
