/*
 * Describes a fan's profile from JSON. Avatar, nickname and realName may be null, while mobile and
 * activeTime are declared non-null.
 */
package com.rennenor.data

import com.google.gson.annotations.SerializedName

data class Fans(
    val avatar: String?,
    val nickname: String?,
    @SerializedName("id_card_name")
    val realName: String?,
    @SerializedName("auth_status")
    val authStatus: Int,
    val mobile: String,
    @SerializedName("active_time")
    val activeTime: String
)
