/*
 * Web link entry parsed by Gson; fields missing from the JSON keep these defaults, with version
 * -1.
 */
package com.rennenor.data.appconfig

import com.google.gson.annotations.SerializedName

data class WebUrlItem(
    val title:String = "",
    val url:String = "",
    val version:Int = -1,
    @SerializedName("img_url")
    val imgUrl:String = ""
)
