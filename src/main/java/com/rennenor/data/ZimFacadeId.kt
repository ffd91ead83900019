/*
 * Maps the JSON token and BizId keys onto certifyId and bizId.
 */
package com.rennenor.data

import com.google.gson.annotations.SerializedName

data class ZimFacadeId(
    @SerializedName("token")
    val certifyId: String,
    @SerializedName("BizId")
    val bizId: String
) {
}
