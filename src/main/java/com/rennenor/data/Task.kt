/*
 * Models one task read by Gson, mapping JSON keys such as task_id, exchange_coin and return_coin
 * to renamed properties.
 */
package com.rennenor.data

import com.google.gson.annotations.SerializedName

/**
 * hasGotFreeTask has no SerializedName, so Gson matches it by its own name; it is the only mutable
 * property.
 */
data class Task(
    @SerializedName("task_id")
    val id: String,

    @SerializedName("icon_url")
    val icon: String,

    @SerializedName("task_name")
    val title: String,

    @SerializedName("tasking_amount")
    val taskingAmount: String,

    @SerializedName("exchange_coin")
    val price: String,

    @SerializedName("return_coin")
    val rebate: String,

    @SerializedName("duration")
    val duration: String,

    @SerializedName("get_task_icon_url")
    val svga: String,

    var hasGotFreeTask: Boolean
) {
    companion object {
        /**
         * Kept as a String so it compares directly with id.
         */
        const val FREE_TASK_ID = "7"
    }
}
