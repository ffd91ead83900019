/*
 * Exposes account operations to the UI: each call gets a request from ApiHolder and binds its load
 * state, in viewModelScope, into a LiveData that observers watch. The three transfer calls report
 * through loadState, while loadAccountInfo fills accountInfo.
 */
package com.rennenor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rennenor.data.AccountInfo
import com.rennenor.data.LoadStateData
import com.rennenor.util.extension.bindLoadState
import com.rennenor.util.extension.bindLoadStateData
import com.rennenor.util.http.ApiHolder

class AccountViewModel : ViewModel() {

    val accountInfo = MutableLiveData<LoadStateData<AccountInfo>>()
    /**
     * Shared by transferIn, transferOut and transferOutYb, so an observer cannot tell from the
     * state alone which transfer it belongs to.
     */
    val loadState = MutableLiveData<LoadStateData<Any?>>()

    fun transferIn(value: Double, password: String) {
        ApiHolder.transferIn(value, password = password).bindLoadState(viewModelScope, loadState)
    }

    fun transferOut(value: Double, password: String) {
        ApiHolder.transferOut(value, password = password).bindLoadState(viewModelScope, loadState)
    }

    fun transferOutYb(value: Double, password: String) {
        ApiHolder.exchangeYb(value, password).bindLoadState(viewModelScope, loadState)
    }

    fun loadAccountInfo() {
        ApiHolder.getAccountInfo().bindLoadStateData(viewModelScope, accountInfo)
    }

}
