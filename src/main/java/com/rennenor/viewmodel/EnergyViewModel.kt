/*
 * Reports a finished energy task by sending energyType to the reward API and publishing the load
 * state in watchResult. Set energyType before calling watchingComplete.
 */
package com.rennenor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rennenor.data.LoadStateData
import com.rennenor.util.extension.bindLoadState
import com.rennenor.util.http.ApiHolder

class EnergyViewModel : ViewModel() {
    val watchResult: MutableLiveData<LoadStateData<Any>> = MutableLiveData()
    var energyType: String = ""

    fun watchingComplete() {
        ApiHolder.energyTaskReward(energyType).bindLoadState(viewModelScope, watchResult)
    }
}
