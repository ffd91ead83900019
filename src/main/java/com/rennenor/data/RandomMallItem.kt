/*
 * Carries one display string and nothing else.
 */
package com.rennenor.data

data class RandomMallItem(
        val display: String
)
