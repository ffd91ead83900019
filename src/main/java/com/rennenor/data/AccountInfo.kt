/*
 * Holds account balance figures parsed by Gson, mapping snake_case JSON keys onto camelCase
 * properties through SerializedName.
 */
package com.rennenor.data

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and keys
 * absent from the JSON keep these defaults. Only coinToday, coinWaitReturn and ybtTakeOut are
 * numeric; the other amounts arrive as strings.
 */
data class AccountInfo(
    val coin: String = "0",                        // 余额
    val stock: String = "0",                       // 总股数
    @SerializedName("coin_today")
    val coinToday: Double = 0.0,                   // 今日预计
    @SerializedName("coin_task_wait_return")
    val coinWaitReturn: Double = 0.0,                  // 等待回收
    @SerializedName("coin_can_trans")
    val coinCanTrans: String = "0",                // 可转账余额
    @SerializedName("ybt_take_out")
    val ybtTakeOut: Int = 0,                       // 代币提币数量
    @SerializedName("yb_coin")
    val ybCoin: String = "0",                      // 红利余额
    @SerializedName("yb_limit")
    val ybLimit: String = "0",                         // 兑换上限数
    @SerializedName("yb_total")
    val ybTotal: String = "0",                     // 累计红利余额
)
