/*
 * Pairs an energy amount with its fee, both kept as strings.
 */
package com.rennenor.data

data class TransferInRuleItem(
    val energy: String,
    val fee: String,
)
