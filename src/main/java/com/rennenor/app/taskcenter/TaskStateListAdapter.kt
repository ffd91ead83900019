package com.rennenor.app.taskcenter

import com.rennenor.R
import com.rennenor.data.TaskState
import com.rennenor.databinding.TaskCenterTaskStateItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * One dot per needed watch of the day; the layout selects the dot of a completed one.
 */
class TaskStateListAdapter :
    BaseQuickAdapter<TaskState, BaseDataBindingHolder<TaskCenterTaskStateItemBinding>>(
        R.layout.task_center_task_state_item
    ) {
    override fun convert(holder: BaseDataBindingHolder<TaskCenterTaskStateItemBinding>, item: TaskState) {
        // Each TaskState is bound as step; the layout picks the dot from it.
        holder.dataBinding?.step = item
    }
}
