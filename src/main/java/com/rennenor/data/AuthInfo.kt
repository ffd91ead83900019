/*
 * Carries the authentication type read from auth_type, to be compared against the companion
 * constants.
 */
package com.rennenor.data

import com.google.gson.annotations.SerializedName

data class AuthInfo(
    @SerializedName("auth_type")
    val type: Int = 0
) {
    companion object {
        const val TYPE_WEB = 1           // web认证
        const val TYPE_REAL_PERSON = 2   // 真人识别
    }
}
