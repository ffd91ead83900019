/*
 * Tracks whether the user has accepted the privacy agreement. The accepted version is kept in
 * shared preferences, and the outcome is published through isAgreementSigned. shouldShowAgreement
 * compares the stored version with the server's version, and it also marks the agreement as signed
 * when no prompt is needed.
 */
package com.rennenor.app.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rennenor.data.appconfig.WebUrlItem
import com.blankj.utilcode.util.SPUtils

class SplashViewModel : ViewModel() {
    val isAgreementSigned = MutableLiveData<Boolean>()


    // 用户同意了隐私协议
    fun agreeAgreement(privacyItem: WebUrlItem?) {
        // 将同意了隐私协议的策略版本保存到本地
        SPUtils.getInstance().put(
            "KEY_SIGNED_AGREEMENT_VERSION",
            privacyItem?.version ?: 0
        )
        isAgreementSigned.value = true
    }

    /**
     * 通过sp中保存的隐私协议版本以及服务器返回的隐私协议版本比较
     * 如果隐私协议的版本更新了，则显示隐私协议以获得用户的授权
     */
    fun shouldShowAgreement(privacyItem: WebUrlItem?): Boolean {
        val version = SPUtils.getInstance().getInt("KEY_SIGNED_AGREEMENT_VERSION", -1)
        // A stored -1 means no answer was ever saved, so the agreement is shown. A stored 0 means
        // it was accepted with no server version, so it is never shown again. Otherwise it is
        // shown when the server item is missing or differs; for example, a stored 3 against a
        // server 4 shows it.
        return if (version == -1 || (version != 0 && (privacyItem == null || version != privacyItem.version))) {
            true
        } else {
            isAgreementSigned.setValue(true)
            false
        }
    }
    fun disagreeAgreement() {
        isAgreementSigned.value = false
    }

}
