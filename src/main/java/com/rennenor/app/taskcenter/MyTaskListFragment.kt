package com.rennenor.app.taskcenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.rennenor.R
import com.rennenor.data.MyTask
import com.rennenor.databinding.MyTaskListItemBinding
import com.rennenor.databinding.TaskListFragmentBinding
import com.rennenor.viewmodel.TaskViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * The task center's second page: the user's running tasks and what they have returned so far.
 */
class MyTaskListFragment : Fragment() {
    private lateinit var binding: TaskListFragmentBinding
    private val adapter = MyTaskListAdapter()

    /**
     * This is the parent's view model, shared with the all-tasks page, so one load fills both
     * pages.
     */
    private val taskViewModel by viewModels<TaskViewModel>({ requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TaskListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        taskViewModel.taskInfo.observe(viewLifecycleOwner) {
            // A null result or result without data keeps the list as it is.
            val info = it?.data ?: return@observe
            binding.tasks = info.myTasks
            // The list is replaced whole on each load.
            adapter.setNewInstance(info.myTasks)
        }
    }

    private class MyTaskListAdapter :
        BaseQuickAdapter<MyTask, BaseDataBindingHolder<MyTaskListItemBinding>>(R.layout.my_task_list_item) {
        override fun convert(holder: BaseDataBindingHolder<MyTaskListItemBinding>, item: MyTask) {
            // The whole MyTask is bound; the layout reads its fields.
            holder.dataBinding?.task = item
        }
    }
}
