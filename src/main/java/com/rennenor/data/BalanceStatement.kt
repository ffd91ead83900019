/*
 * Models one balance statement entry from JSON, with its per-task detail rows, and decides whether
 * a tax line applies.
 */
package com.rennenor.data

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class BalanceStatement(
    @SerializedName("create_time")
    val date: String,
    val tax: String?,
    @SerializedName("type_text")
    val description: String?,
    @SerializedName("tax_text")
    val taxDescription: String,
    @SerializedName(value = "type_url", alternate = ["type_pic"])
    val iconUrl: String,
    @SerializedName("last_amount")
    val balance: String,
    @SerializedName("type_title")
    val title: String,
    @SerializedName("symbol_amount")
    val signedTotal: String,
    @SerializedName("task_log")
    val details: ArrayList<BalanceStatementDetailItem>
) {
    /**
     * For example, tax "2.50" gives true and "0.00" gives false.
     */
    fun hasTax(): Boolean {
        return try {
            // Description must not be blank and tax must parse to a non-zero value
            !this.description.isNullOrBlank() && tax?.toFloat()!! != 0f
        } catch (e: Throwable) {
            // A null tax fails at !! and non-numeric text fails in toFloat; both cases return
            // false here.
            false
        }
    }
}
