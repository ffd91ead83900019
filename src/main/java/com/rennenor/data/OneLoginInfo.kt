/*
 * Gson reads process_id and authcode into processId and authCode; every field defaults to empty or
 * zero.
 */
package com.rennenor.data

import com.google.gson.annotations.SerializedName

class OneLoginInfo(
    val errorCode: String = "",
    val status: Int = 0,
    @SerializedName("process_id")
    val processId: String = "",
    val token: String = "",
    @SerializedName("authcode")
    val authCode: String = ""
)
