/*
 * Serializable user record read from JSON, where Gson SerializedName maps the token, WeChat
 * account and ID-card keys onto these fields. Helper methods derive masked ID-card and referrer
 * strings, whether a referrer exists, and an authentication flag from the stored values.
 */
package com.rennenor.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class User(
    val id: String = "",
    var nickname: String = "",
    var avatar: String = "",
    val mobile: String = "",
    val energy: String = "0",
    val parentMobile: String?,
    @SerializedName("jwt_token")
    val token: String = "",
    @SerializedName("wx_account")
    var wxAccount: String?,
    @SerializedName("id_card_num")
    val idCardNum: String?,
    @SerializedName("id_card_name")
    val idCardName: String?,
    var isPasswordSet: Boolean = false,
    var qiniuToken: String,
    var auth: Int,
) : Serializable {


    /**
     * 掩码 idCardNum
     * 显示前4位 + "******" + 后四位
     *
     */
    fun getMaskIdCardNum(): String {
        // A missing ID number, or one shorter than four characters, makes this throw, and that
        // failure returns an empty string.
        return try {
            idCardNum!!.substring(0, 4) + "******" + idCardNum.substring(idCardNum.length - 4, idCardNum.length)
        } catch (e: Throwable) {
            ""
        }
    }


    fun hasReferrer(): Boolean {
        // A null or empty parent mobile means there is no referrer.
        return !parentMobile.isNullOrEmpty()
    }

    // 第四到第七位 使用 * 做掩码
    fun getMaskReferrerMobile(): String {

        return try {
            // Characters at indices 3 through 6 become stars, so 13812345678 turns into
            // 138****5678; a null number yields an empty string.
            parentMobile?.mapIndexed { index, item ->
                if (index in 3..6) '*' else item
            }?.joinToString("") ?: ""
        } catch (ign: Exception) {
            ""
        }
    }

    fun isAuth(): Boolean {
        // Only the value 1 counts as authenticated; every other number returns false.
        return auth == 1
    }
}
