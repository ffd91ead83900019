/*
 * Drives the sign-up screen. getSignUpCode sends a verification code and reports progress in
 * loadState. signUpAndLogin registers the user and posts the returned User state into loginUser,
 * so a successful sign-up also logs the user in.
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

class SignUpViewModel : ViewModel() {
    val loginUser: MutableLiveData<LoadStateData<User>> = MutableLiveData()
    val loadState: MutableLiveData<LoadStateData<Any>> = MutableLiveData()

    fun getSignUpCode(mobile: String) {
        ApiHolder.sendSignVerifyCode(mobile).bindLoadState(viewModelScope, loadState)
    }

    fun signUpAndLogin(
        mobile: String, code: String,
        device_token: String,
        referMobile: String,
        deviceId:String){
        // All five arguments, including the referring mobile and the device token, are passed
        // straight through without checks.
        ApiHolder.signUp(mobile, code,device_token,referMobile,deviceId)
            .bindResultState(viewModelScope, loginUser)
    }
}
