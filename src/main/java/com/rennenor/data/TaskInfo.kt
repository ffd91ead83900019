/*
 * Carries a task summary read by Gson: rebate amounts, task counts, a completion flag, every task
 * and the in-progress MyTask list.
 */
package com.rennenor.data

import com.google.gson.annotations.SerializedName

/**
 * currentTaskCount is an Int but totalTaskCount is a String, so comparing them needs a conversion.
 */
data class TaskInfo(
    @SerializedName("remain_return")
    val remainRebate: String,

    @SerializedName("today_return")
    val todayRebate: String,

    @SerializedName("today_task_times")
    val currentTaskCount: Int = 0,

    @SerializedName("need_task_times")
    val totalTaskCount: String,

    @SerializedName("is_complete_task")
    val isTaskCompleted: Boolean,

    @SerializedName("task_list")
    val allTasks: ArrayList<Task>,

    @SerializedName("task_ing")
    val myTasks: ArrayList<MyTask>,

    @SerializedName("isReceiveNewPeopleTask")
    val getFreeTask: String
) {
    /**
     * True only when getFreeTask is exactly "1"; "0" or any other value gives false.
     */
    val isGetFreeTask: Boolean get() = if (getFreeTask.equals("1")) true else false
}
