/*
 * Holds one task's name and amount within a balance statement's details.
 */
package com.rennenor.data

import com.google.gson.annotations.SerializedName

data class BalanceStatementDetailItem(
    @SerializedName("task_name")
    val name: String,
    val amount: String
)
