/*
 * Holds app configuration decoded by Gson, which maps the JSON keys banner and mall_recommend onto
 * banners and mallItems.
 */
package com.rennenor.data.appconfig

import com.rennenor.data.StatementType
import com.rennenor.data.Version
import com.google.gson.annotations.SerializedName

data class AppConfig(
    val config: Config = Config(),
    @SerializedName("banner")
    val banners: ArrayList<Banner> = arrayListOf(),
    @SerializedName("mall_recommend")
    val mallItems: ArrayList<MallItem> = arrayListOf(),
    var balanceStatementTypes: ArrayList<StatementType> = arrayListOf(),
    var storeStatementTypes: ArrayList<StatementType> = arrayListOf(),
    var yb1StatementTypes: ArrayList<StatementType> = arrayListOf(),
    var yb2StatementTypes: ArrayList<StatementType> = arrayListOf(),
    val version: Version,
)
