/*
 * Groups three strings describing one statement type: its type key, text and URL.
 */
package com.rennenor.data

data class StatementType(val type: String, val type_text: String, val type_url: String)
