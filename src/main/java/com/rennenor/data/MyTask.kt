package com.rennenor.data

import com.google.gson.annotations.SerializedName

/**
 * - task_name : 任务名称
 * - tasking_amount : 任务数量
 * - have_return_coin : 已返币数量
 * - remain_coin : 剩余币数
 */
data class MyTask(
        @SerializedName("icon_url")val icon: String,
        @SerializedName("task_name")val title: String,
        @SerializedName("tasking_amount")val taskingAmount: String,
        @SerializedName("exchange_coin")val price: String,
        @SerializedName("duration")val duration: String,
        @SerializedName("completed_days")val completedDays: String,
        @SerializedName("create_time")val date: String,
        @SerializedName("have_return_coin")val rebate: String,
        @SerializedName("remain_coin")val remainRebate: String,
)
