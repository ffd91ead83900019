/*
 * Holds a single advertisement URL string as an immutable value.
 */
package com.rennenor.data

data class RewardAdv(val advUrl: String)
