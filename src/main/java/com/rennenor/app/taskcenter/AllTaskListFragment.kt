package com.rennenor.app.taskcenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.rennenor.R
import com.rennenor.data.Task
import com.rennenor.databinding.TaskListFragmentBinding
import com.rennenor.databinding.TaskListItemBinding
import com.rennenor.viewmodel.TaskViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * The task center's first page: every task on offer, each with its get button.
 */
class AllTaskListFragment : Fragment() {
    private lateinit var binding: TaskListFragmentBinding
    private val adapter = TaskListAdapter()

    // The task center's view model, so a task taken here reloads the whole screen.
    private val taskViewModel by viewModels<TaskViewModel>({ requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TaskListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        // Only taps on getBtn reach the child click listener below.
        adapter.addChildClickViewIds(R.id.getBtn)
        adapter.setOnItemChildClickListener { _, _, position ->
            taskViewModel.getTask(adapter.getItem(position).id)
        }
        taskViewModel.taskInfo.observe(viewLifecycleOwner) {
            // A null result or result without data keeps the list as it is.
            val info = it?.data ?: return@observe
            // The free task's get button hides once the user has taken it.
            info.allTasks.find { task -> task.id == Task.FREE_TASK_ID }?.hasGotFreeTask = info.isGetFreeTask
            // The binding and the adapter get the same list.
            binding.tasks = info.allTasks
            adapter.setNewInstance(info.allTasks)
        }
    }

    private class TaskListAdapter :
        BaseQuickAdapter<Task, BaseDataBindingHolder<TaskListItemBinding>>(R.layout.task_list_item) {
        override fun convert(holder: BaseDataBindingHolder<TaskListItemBinding>, item: Task) {
            holder.dataBinding?.task = item
        }
    }
}
