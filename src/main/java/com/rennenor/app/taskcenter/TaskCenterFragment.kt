/*
 * Drives a task-center screen where the user claims tasks and watches rewarded ads to advance task
 * progress. The screen observes several view-model results, and each result sets off the next
 * step. A completed user result loads task info. Task info fills the progress list, the claim
 * dialog and the ad button. A finished reward ad reports the watch, and that report reloads task
 * info. The shared progress bar is bound to each result, and several handlers call loadTaskInfo
 * again so the screen reflects the server's latest counts.
 */
package com.rennenor.app.taskcenter

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.rennenor.data.Task
import com.rennenor.data.TaskState
import com.rennenor.databinding.FreeTaskDialogBinding
import com.rennenor.databinding.GetTaskDialogBinding
import com.rennenor.databinding.TaskCenterFragmentBinding
import com.rennenor.databinding.TaskCompleteDialogBinding
import com.rennenor.viewmodel.AdvViewModel
import com.rennenor.viewmodel.ConfigViewModel
import com.rennenor.viewmodel.TaskViewModel
import com.rennenor.viewmodel.UserViewModel
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.dorvitra.data.PageInfo
import com.dorvitra.util.ViewPagerUtil
import com.zx.sdk.util.ConfigHelper
import java.net.URL

class TaskCenterFragment : Fragment() {
    /**
     * Assigned in onCreateView, so it may only be touched from onViewCreated onward.
     */
    private lateinit var binding: TaskCenterFragmentBinding

    /**
     * Instance field only, so it resets when a new fragment instance is created and only stops the
     * free-task dialog from reopening on later task-info emissions in this instance.
     */
    private var isFreeTaskDialogShown = false
    private val adapter: TaskStateListAdapter = TaskStateListAdapter()

    private val userViewModel by activityViewModels<UserViewModel>()
    /**
     * Scoped to this fragment, unlike the other three, which are shared with the activity; task
     * results therefore do not outlive this screen.
     */
    private val taskViewModel by viewModels<TaskViewModel>()
    private val advViewModel by activityViewModels<AdvViewModel>()
    private val configViewModel by activityViewModels<ConfigViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TaskCenterFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The interstitial ad is shown only when the configured page list contains "task".
        if (ConfigHelper.getShowInterstitialPages().contains("task")) {
            advViewModel.showInterstitial(requireActivity())
        }

        binding.backBtn.setOnClickListener {
            findNavController().navigateUp()
        }

        // One listener serves both tab buttons: the checked one becomes bold at 18sp and the
        // unchecked one reverts to regular at 16sp.
        val checkedChangeListener = CompoundButton.OnCheckedChangeListener { radioButton, isChecked ->
            if (isChecked) {
                radioButton.typeface = Typeface.DEFAULT_BOLD
                radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F)
            } else {
                radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
                radioButton.typeface = Typeface.DEFAULT
            }
        }
        binding.allTaskListBtn.setOnCheckedChangeListener(checkedChangeListener)
        binding.myTaskListBtn.setOnCheckedChangeListener(checkedChangeListener)

        val pageInfoList = arrayListOf(
            PageInfo(fragmentClass = AllTaskListFragment::class.java),
            PageInfo(fragmentClass = MyTaskListFragment::class.java),
        )
        // The two pages are listed all-tasks first, then my-tasks, matching the two tab buttons
        // above.
        ViewPagerUtil.setup(this, pageInfoList, binding.viewPager, binding.radioGroup)

        // Task info is requested each time the user result arrives in a completed state, so it is
        // never loaded before the user is known.
        userViewModel.user.observe(viewLifecycleOwner) {
            it?.onComplete {
                taskViewModel.loadTaskInfo()
            }
        }

        binding.recyclerView.adapter = adapter
        taskViewModel.taskInfo.observe(viewLifecycleOwner) {
            // Errors are not toasted here; the onError branch below decides which ones to show.
            it?.bindProgressBar(binding.progressBar, toastError = false)
                ?.onComplete {
                    binding.startAdBtn.randomLayout()

                    val taskInfo = taskViewModel.taskInfo.value?.data
                    // The `!= true` check also preloads the reward ad when task info is null, not
                    // only when the task is unfinished.
                    if (taskInfo?.isTaskCompleted != true) {
                        advViewModel.preloadReward(requireActivity())
                    }
                    taskInfo?.let { info ->
                        binding.taskInfo = info
                        // Builds one dot per task slot from the current and total counts.
                        adapter.setNewInstance(buildTaskStateData(info.currentTaskCount, info.totalTaskCount))

                        // Offers the free task only if the server says it has not been claimed and
                        // the dialog has not already opened in this instance.
                        if (!info.isGetFreeTask && !isFreeTaskDialogShown) {
                            val freeTaskDialogBinding = FreeTaskDialogBinding.inflate(layoutInflater, null, false)
                            val alertDialog = AlertDialog.Builder(requireActivity())
                                .setView(freeTaskDialogBinding.root).show()
                            setFreeTaskDialogShown(true)
                            alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                            freeTaskDialogBinding.getBtn.setOnClickListener {
                                alertDialog.dismiss()
                                taskViewModel.getTask(Task.FREE_TASK_ID)
                            }
                            freeTaskDialogBinding.closeBtn.setOnClickListener {
                                alertDialog.dismiss()
                            }
                        }
                        // The listener is replaced on every task-info emission, so it always
                        // captures the latest info.
                        binding.startAdBtn.setOnClickListener {
                            if (info.myTasks.isEmpty()) {
                                ToastUtils.showLong("您还没有兑换奖励")
                                return@setOnClickListener
                            }

                            // When the notice dialog opens, this tap stops here; the dialog's
                            // confirm button repeats the tap.
                            if (showAdvNoticeDialog()) return@setOnClickListener

                            // Example: with 4 tasks done and the configured number at 5, the
                            // coming watch is the fifth, so a real-person check runs first; a
                            // missing config means no check.
                            val needRealCheck = configViewModel.appConfig.value?.config?.let {
                                info.currentTaskCount + 1 == it.taskTouchJiyanVerifyAdNumber
                            } ?: false

                            if (needRealCheck) {
                                userViewModel.getRealCheck()
                            } else {
                                advViewModel.showReward(requireActivity(), configViewModel.getSelfAdvUrl())
                            }
                        }
                    }
                }?.onError {
                    // Codes 4000 and 4010 are silently ignored; every other error code is toasted.
                    if (it.code != 4000 && it.code != 4010) {
                        ToastUtils.showLong(it.msg)
                    }
                }
        }

        taskViewModel.getTaskResult.observe(viewLifecycleOwner) {
            it?.bindProgressBar(binding.progressBar)
                ?.onComplete {
                    taskViewModel.loadTaskInfo()

                    val taskInfo = taskViewModel.taskInfo.value?.data
                    val allTasks = taskInfo?.allTasks ?: return@onComplete
                    // The result's data is the claimed task's id, matched against the currently
                    // cached task list; if there is no list or no match, no dialog appears.
                    val fetchedTask = allTasks.find { task -> task.id == it.data } ?: return@onComplete

                    val getTaskDialogBinding = GetTaskDialogBinding.inflate(layoutInflater, null, false)
                    val svgaParser = SVGAParser(requireContext())
                    // The task's svga field must be a well-formed URL, since a malformed one
                    // throws from the URL constructor before parsing starts.
                    svgaParser.decodeFromURL(URL(fetchedTask.svga), object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            val alertDialog = AlertDialog.Builder(requireActivity())
                                .setView(getTaskDialogBinding.root).show()
                            // Stretches the dialog content to the full screen height.
                            getTaskDialogBinding.root.layoutParams.height = ScreenUtils.getScreenHeight()
                            alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            getTaskDialogBinding.svgaIv.setOnClickListener {
                                alertDialog.dismiss()
                            }

                            getTaskDialogBinding.svgaIv.setImageDrawable(SVGADrawable(videoItem))
                            getTaskDialogBinding.svgaIv.startAnimation()
                            getTaskDialogBinding.svgaIv.setCallback(object : SVGACallback {
                                override fun onPause() {
                                }

                                override fun onFinished() {
                                    // When playback finishes, it steps to a fixed frame with play
                                    // set to true rather than leaving the last frame shown.
                                    getTaskDialogBinding.svgaIv.stepToFrame(36, true)
                                }

                                override fun onRepeat() {
                                }

                                override fun onStep(frame: Int, percentage: Double) {
                                }
                            })
                        }

                        override fun onError() {
                            ToastUtils.showLong(it.msg)
                        }
                    })
                }
        }

        advViewModel.rewardAdvState.observe(viewLifecycleOwner) {
            it?.bindProgressBar(binding.progressBar, toastError = false)?.onComplete {
                if (it.data == true) {
                    taskViewModel.watchingComplete()
                }
                // Clearing the value means a re-attached observer does not report the same watch
                // twice; null emissions are skipped by the `it?.` guard.
                advViewModel.rewardAdvState.value = null
            }?.onError {
                advViewModel.rewardAdvState.value = null
            }
        }

        taskViewModel.watchingCompleteState.observe(viewLifecycleOwner) {
            it?.bindProgressBar(binding.progressBar)
                ?.onComplete {
                    taskViewModel.loadTaskInfo()
                    // Only code 2001 opens the completion dialog with the server message; any
                    // other completed result just toasts its message.
                    if (it.code == 2001) {
                        taskViewModel.loadTaskInfo()
                        val taskCompleteDialogBinding = TaskCompleteDialogBinding.inflate(layoutInflater, null, false)
                        taskCompleteDialogBinding.msgTv.text = it.msg
                        val alertDialog = AlertDialog.Builder(requireActivity()).setView(taskCompleteDialogBinding.root).show()
                        taskCompleteDialogBinding.closeBtn.setOnClickListener {
                            alertDialog.dismiss()
                        }
                        taskCompleteDialogBinding.okBtn.setOnClickListener {
                            alertDialog.dismiss()
                        }
                        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    } else {
                        ToastUtils.showLong(it.msg)
                    }
                }
        }

        // Task info is reloaded after both success and failure of the face check, so the counts
        // stay current either way.
        userViewModel.zimFacadeResult.observe(viewLifecycleOwner) {
            it?.bindProgressBar(binding.progressBar)?.onComplete {
                ToastUtils.showLong("认证成功")
                taskViewModel.loadTaskInfo()
            }?.onError {
                ToastUtils.showLong("认证失败")
                taskViewModel.loadTaskInfo()
            }
        }

        advViewModel.selfAdvResult.observe(viewLifecycleOwner) {
            it?.bindProgressBar(binding.progressBar)?.onComplete {
                // Opens the ad web page, passing an empty string when the result has no ad URL.
                findNavController().navigate(
                    TaskCenterFragmentDirections.actionToAdvWeb(
                        it.data?.advUrl ?: ""
                    )
                )
            }
        }

        userViewModel.realCheckResult.observe(viewLifecycleOwner) {
            it?.bindProgressBar(binding.progressBar)?.onComplete {
                // A passed real-person check continues with the same reward ad the button would
                // otherwise have shown directly.
                advViewModel.showReward(requireActivity(), configViewModel.getSelfAdvUrl())
            }
        }
    }

    /**
     * Returns an empty list when either count is null; a total that is not numeric throws
     * NumberFormatException from toInt.
     */
    private fun buildTaskStateData(currentTaskCount: Int?, totalTaskCount: String?): ArrayList<TaskState> {
        if (currentTaskCount == null || totalTaskCount == null) {
            return arrayListOf()
        }
        val data = arrayListOf<TaskState>()
        // Example: current 3 and total "5" give five states, true, true, true, false, false, since
        // index it is below 3 only for 0 to 2.
        repeat(totalTaskCount.toInt()) {
            data.add(
                TaskState(it < currentTaskCount)
            )
        }
        return data
    }

    private fun setFreeTaskDialogShown(isShown: Boolean) {
        isFreeTaskDialogShown = isShown
        // Persists the flag under the companion key in addition to setting the in-memory field.
        SPUtils.getInstance().put(KEY_IS_FREE_TASK_DIALOG_SHOWN, true)
    }

    // return: true, 显示了通知弹窗 false, 未显示
    private fun showAdvNoticeDialog(): Boolean {
        // Both stored values default to 0, so the first call always shows the notice because the
        // wait is zero.
        val lastTime = SPUtils.getInstance().getLong(LAST_TASK_DISCLAIMER_TIME, 0)
        val times = SPUtils.getInstance().getInt(TASK_DISCLAIMER_TIMES, 0)
        // The waiting interval grows by two days with each acknowledgement
        if (System.currentTimeMillis() < (lastTime + (86400L * times * 2 * 1000))) {
            return false
        }
        AlertDialog.Builder(requireActivity())
            .setTitle("免责声明")
            .setMessage("1, 广告内容由广告商提供。相关产品，服务将由第三方承担。\n" +
                    "2. 乐玩宝用户在购买或使用广告推荐的产品，服务等造成的损失。本App对其概不负责，亦不承担任何法律责任。\n" +
                    "3. 您的使用行为将被视为对本声明全部内容的认可。")
            .setPositiveButton("我知道了") { _, _ ->
                SPUtils.getInstance().put(TASK_DISCLAIMER_TIMES, times + 1)
                // Saving the time and count before the repeated click means the repeated tap sees
                // the new wait and skips this dialog.
                SPUtils.getInstance().put(LAST_TASK_DISCLAIMER_TIME, System.currentTimeMillis())
                // The tap goes on past the acknowledged notice, with the verification step when due
                binding.startAdBtn.performClick()
            }
            .show()
        return true
    }

    /**
     * Keys for values kept in SPUtils preferences.
     */
    companion object {
        const val KEY_IS_FREE_TASK_DIALOG_SHOWN = "KEY_IS_FREE_TASK_DIALOG_SHOWN"

        const val LAST_TASK_DISCLAIMER_TIME = "Last_Task_Disclaimer_Time"
        const val TASK_DISCLAIMER_TIMES = "Task_Disclaimer_Times"
    }
}
