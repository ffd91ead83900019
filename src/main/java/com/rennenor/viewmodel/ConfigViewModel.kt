/*
 * Holds the app configuration as LiveData, seeded from a JSON copy in SharedPreferences and
 * refreshed from the network. loadAppConfig pairs the config request with the statement-type
 * request, writes the merged result back to the same preference key, then posts it. Because of
 * that, a later instance starts from the latest cached copy. The URL, daily task and device-id
 * getters read the current LiveData value and fall back to defaults until a config is present.
 */
package com.rennenor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rennenor.data.Result
import com.rennenor.data.appconfig.AppConfig
import com.rennenor.util.extension.handleResultOnIO
import com.rennenor.util.http.ApiHolder
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.zip

class ConfigViewModel : ViewModel() {
    /**
     * 应用配置，初始值取自本地缓存
     */
    val appConfig: MutableLiveData<AppConfig> by lazy {
        // Built on first access only, so the cached JSON is read once per instance.
        MutableLiveData<AppConfig>().apply {
            val item = SPUtils.getInstance().getString("KEY_APP_CONFIG")
            val config = GsonUtils.fromJson(item, AppConfig::class.java)
            // If the cached JSON parses to null, no value is set, and observers get nothing until
            // loadAppConfig succeeds.
            config?.let {
                value = it
            }
        }
    }

    var isNoticeUpdate: Boolean = false

    /**
     * Each call starts a new collection in viewModelScope, which is cancelled when the viewmodel
     * is cleared.
     */
    fun loadAppConfig() {
        // Zip waits for both the config and the statement types and pairs them one to one. If the
        // types flow fails, its error is printed and the config goes on with empty type lists.
        ApiHolder.getAppConfig()
            .handleResultOnIO(viewModelScope)
            .zip(ApiHolder.getStatementTypes()
                .handleResultOnIO(viewModelScope)
                .catch { e -> e.printStackTrace(); emit(Result(-1, e.message ?: "", null)) }) { config, types ->
                config.data?.balanceStatementTypes = types.data?.coin ?: arrayListOf()
                config.data?.storeStatementTypes = types.data?.stock ?: arrayListOf()
                config.data?.yb1StatementTypes = types.data?.yb1 ?: arrayListOf()
                config.data?.yb2StatementTypes = types.data?.yb2 ?: arrayListOf()
                // The config result goes on downstream; the types result is dropped once its lists
                // are copied in.
                config
            }
            .onEach { result ->
                val appConfigData = result.data ?: return@onEach
                // Defaults to -1 when absent. Only a stored 0 is replaced, by the new privacy
                // version or 0, so -1 and any other stored version stay untouched.
                val signedAgreementVersion = SPUtils.getInstance().getInt("KEY_SIGNED_AGREEMENT_VERSION", -1)
                //兼容新用户协议签署版本
                if (signedAgreementVersion == 0)
                    SPUtils.getInstance().put("KEY_SIGNED_AGREEMENT_VERSION", appConfigData.config.privacy?.version ?: 0)

                // Cached before posting so the lazy initializer of a later instance starts from
                // this config.
                SPUtils.getInstance().put("KEY_APP_CONFIG", GsonUtils.toJson(appConfigData))
                this.appConfig.value = appConfigData                                           //MAIN线程
            }.catch { e ->
                ToastUtils.showLong(e.message)
            }.launchIn(viewModelScope)
    }


    /**
     * 用户协议地址，未取到配置时使用默认地址
     */
    val agreementUrl: String
        get() = appConfig.value?.config?.agreement?.url
            ?: "https://html.example/uagreement/uagment.html?url=https://files.example/xieyi.docx"

    /**
     * 隐私政策地址，未取到配置时使用默认地址
     */
    val privacyUrl: String
        get() = appConfig.value?.config?.privacy?.url
            ?: "https://html.example/uagreement/uagment.html"

    /**
     * 每日任务的地址，未配置时返回 ""
     */
    fun getSelfAdvUrl(): String {
        // Empty until a config with a daily task URL has been loaded or cached.
        return appConfig.value?.config?.dailyTaskUrl ?: ""
    }

    /** 判断是否需要deviceId，未取到配置时返回0*/
    fun needDeviceId(): Int {
        return appConfig.value?.config?.needDeviceId ?: 0
    }

    /**
     * 是否开启测试模式
     */
    var isTest: Boolean
        get() = SPUtils.getInstance().getBoolean("KEY_IS_TEST", false)
        set(value) {
            // Not held in memory: every read and write goes straight to preferences.
            SPUtils.getInstance().put("KEY_IS_TEST", value)
        }

}
