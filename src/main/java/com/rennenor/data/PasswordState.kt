/*
 * Treats havePayPwd as set only when it equals 1, so the default 0 means unset.
 */
package com.rennenor.data

data class PasswordState(
    val havePayPwd: Int = 0
) {
    val isPasswordSet: Boolean
        get() = havePayPwd == 1
}
