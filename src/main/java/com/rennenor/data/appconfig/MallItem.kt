/*
 * Holds one mall product parsed by Gson from snake_case keys; price and sales stay strings,
 * defaulting to empty.
 */
package com.rennenor.data.appconfig

import com.google.gson.annotations.SerializedName

data class MallItem(
    @SerializedName("sku_name")
    val name: String = "",
    @SerializedName("sku_img")
    val img: String = "",
    @SerializedName("sales_price")
    val price: String = "",
    @SerializedName("sale_num")
    val sales: String = "",
    val url: String = ""
)
