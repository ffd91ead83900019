/*
 * Describes one app notice parsed by Gson from snake_case JSON; a display type of exactly "1"
 * counts as always shown, and operation takes the companion codes.
 */
package com.rennenor.data.appconfig

import com.google.gson.annotations.SerializedName

data class Notice(
    val id: Int,
    val operation: Int,
    val title: String,
    val img: String,
    val link: String,
    val content: String,
    @SerializedName("display_type")
    val displayType: String
){
    fun isAlwaysShow(): Boolean = displayType == "1"

    companion object{
        const val OPERATION_LINK = 1
        const val OPERATION_DIALOG = 2
    }
}
