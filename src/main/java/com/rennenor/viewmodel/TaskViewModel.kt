package com.rennenor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rennenor.data.LoadStateData
import com.rennenor.data.RandomMallItem
import com.rennenor.data.TaskInfo
import com.rennenor.util.extension.bindLoadState
import com.rennenor.util.extension.bindLoadStateData
import com.rennenor.util.http.ApiHolder

/**
 * The task center's task info, taking a task, reporting a watched ad, and the energy tasks of the
 * web pages (browsing a random mall item, watching an ad video).
 */
class TaskViewModel : ViewModel() {
    /** Keeps its data, so the task list can be read while it reloads. */
    val taskInfo: MutableLiveData<LoadStateData<TaskInfo>> = MutableLiveData()

    /** Its data is the id of the task taken. */
    val getTaskResult: MutableLiveData<LoadStateData<String>> = MutableLiveData()
    /**
     * Set by watchingComplete after an ad video is reported watched.
     */
    val watchingCompleteState: MutableLiveData<LoadStateData<Any>> = MutableLiveData()
    /**
     * Both energy tasks report here, so this state alone does not tell which task finished.
     */
    val energyTaskState: MutableLiveData<LoadStateData<Any>> = MutableLiveData()
    val randomMallItemState: MutableLiveData<LoadStateData<RandomMallItem>> = MutableLiveData()

    fun loadTaskInfo() {
        ApiHolder.getTaskInfo().bindLoadStateData(viewModelScope, taskInfo)
    }

    fun getTask(id: String) {
        ApiHolder.fetchTask(id).bindLoadState(viewModelScope, getTaskResult)
    }

    fun watchingComplete() {
        ApiHolder.onAdVideoComplete().bindLoadState(viewModelScope, watchingCompleteState)
    }

    fun getRandomMallItemForTask() {
        // Supplies the item for the mall browsing task. Browsing it is reported with
        // randomMallItemTaskCompleted.
        ApiHolder.getMallRandItem().bindLoadState(viewModelScope, randomMallItemState)
    }

    fun randomMallItemTaskCompleted() {
        // The task key is sent as written; the two energy tasks use different ApiHolder calls.
        ApiHolder.energyTaskReward("browse_mall").bindLoadState(viewModelScope, energyTaskState)
    }

    fun energyVideoTaskCompleted() {
        ApiHolder.energyTaskRewardLowercase("ad_video").bindLoadState(viewModelScope, energyTaskState)
    }
}
