/*
 * Drives the login screen with two LiveData streams. getLoginCode sends a verification code and
 * reports progress in loadState. login posts the resulting User state into loginUser.
 */
package com.rennenor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rennenor.data.LoadStateData
import com.rennenor.data.User
import com.rennenor.util.extension.bindLoadState
import com.rennenor.util.extension.bindResultState
import com.rennenor.util.http.ApiHolder

class LoginViewModel : ViewModel() {
    val loginUser: MutableLiveData<LoadStateData<User>> = MutableLiveData()
    val loadState: MutableLiveData<LoadStateData<Any>> = MutableLiveData()

    fun getLoginCode(mobile: String) {
        ApiHolder.sendLoginVerifyCode(mobile).bindLoadState(viewModelScope, loadState)
    }

    /**
     * Takes the code sent by getLoginCode, but nothing here checks that the two are called in that
     * order.
     */
    fun login(mobile: String, code: String,uuid:String,deviceId:String) {
        ApiHolder.login(mobile, code,uuid,deviceId)
            .bindResultState(viewModelScope, loginUser)
    }
}
