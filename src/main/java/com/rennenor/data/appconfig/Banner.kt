/*
 * Describes one banner decoded from JSON, exposing its image and link through IBannerItem along
 * with an auth flag.
 */
package com.rennenor.data.appconfig

import com.google.gson.annotations.SerializedName
import com.dorvitra.util.banner.IBannerItem

data class Banner(

    @SerializedName("img_url")
    val img: String = "",
    @SerializedName("url")
    val link: String = "",
    @SerializedName("auth")
    val auth: Int = 0

) : IBannerItem {

    override val imgUrl: String
        get() = img

    override val url: String
        get() = link

    fun needAuth(): Boolean {
        // Only 1 requires auth; the default 0 does not.
        return auth == 1
    }
}
