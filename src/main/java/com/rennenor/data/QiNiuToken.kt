/*
 * Holds a single token string, with no other fields or logic.
 */
package com.rennenor.data

data class QiNiuToken(
        val token: String
)
