/*
 * Describes an app release read from JSON; isForced is true only when forced_update equals 1.
 */
package com.rennenor.data

import com.google.gson.annotations.SerializedName

data class Version(
    val explain: String,
    val version:String,
    val url:String,
    @SerializedName("forced_update")
    val forced: Int,
    @SerializedName("version_code")
    val versionCode: Int,
    val size: String?,
){
    val isForced: Boolean
        get() = forced == 1
}
