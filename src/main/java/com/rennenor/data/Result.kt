/*
 * Generic envelope pairing a numeric code and a message, which defaults to empty, with nullable
 * data.
 */
package com.rennenor.data

data class Result<T>(
        val code: Int,
        val msg: String = "",
        val data: T?
)
