/*
 * Holds one completion flag for a task, false by default.
 */
package com.rennenor.data

data class TaskState(
    val completed: Boolean = false  // 是否完成
)
