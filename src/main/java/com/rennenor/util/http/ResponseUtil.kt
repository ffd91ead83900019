/*
 * Maps server result codes to app-wide reactions: a delayed app relaunch, token-invalid or error
 * messages sent to registered listeners, or a captcha challenge. Listeners sit in a shared list
 * only while their lifecycle owner is resumed, and checkCode notifies whichever listeners are in
 * that list at that moment. For the captcha code, the challenge dialog opens on the UI thread. A
 * passed challenge is posted back through ApiHolder, and each listener is then told it succeeded.
 */
package com.rennenor.util.http

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.rennenor.data.Result
import com.rennenor.util.extension.handleResultOnIO
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.geetest.captcha.GTCaptcha4Client
import com.geetest.captcha.GTCaptcha4Config
import com.google.gson.internal.LinkedTreeMap
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

object ResponseUtil {
    /**
     * Holds each callback from its owner's onResume until its onPause, so paused screens get no
     * notifications.
     */
    private val callbacks = ArrayList<ResponseCallback>()

    fun addResponseCallback(
        viewLifecycleOwner: LifecycleOwner,
        callback: ResponseCallback,
    ) {
        // A destroyed owner never resumes again, so attaching an observer would be pointless.
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        // If the owner is already resumed, adding the observer replays onResume at once, so the
        // callback registers immediately.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                callbacks.add(callback)
            }

            override fun onPause(owner: LifecycleOwner) {
                callbacks.remove(callback)
            }
        })
    }
    /**
     * Returns the live list itself, so callers see later additions and removals.
     */
    fun getCallbacks(): ArrayList<ResponseCallback> {
        return callbacks
    }

    fun checkCode(result: Result<*>, scope: CoroutineScope) {
        // Any code not listed here is ignored.
        when (result.code) {
            // 清除登录信息并重启应用
            3000 -> {
                SPUtils.getInstance().put("KEY_USER", "")
                // The relaunch waits 1000 ms after the stored user entry is overwritten.
                ThreadUtils.runOnUiThreadDelayed({
                    restartApp()
                }, 1000)
            }

            4010 -> {
                callbacks.forEach {
                    it.onTokenInvalid(result.msg)
                }
            }

            4000 -> {
                notifyError(result.msg)
            }

            // 需要极验验证
            4050 -> {
                // The captcha opens a dialog on the top activity, which must happen on the main
                // thread.
                ThreadUtils.runOnUiThread {
                    showCaptcha(result, scope)
                }
            }
        }
    }

    fun notifyError(msg: String) {
        callbacks.forEach {
            it.onError(msg)
        }
    }

    fun showCaptcha(result: Result<*>, scope: CoroutineScope) {
        try {
            // Without a map payload, no captcha is shown and the method returns silently. The
            // generic types are erased, so only Map itself is checked.
            val data = result.data as? Map<String, Any> ?: return
            val gtCaptcha4Client =
                GTCaptcha4Client.getClient(ActivityUtils.getTopActivity())
            val errorMsg = "验证失败，请重试！"
            gtCaptcha4Client.init(
                data["captcha_id"].toString(), GTCaptcha4Config.Builder()
                    .setDebug(false) //是否开启debug
                    .setLanguage("zh") //语言,zh-简体中文。
                    .setTimeOut(10000) //超时时间,单位：ms
                    .setCanceledOnTouchOutside(true) //点击窗口外部自动关闭
                    .build()
            )
                .addOnSuccessListener { status, response ->
                    onCaptchaResult(data, scope, errorMsg, gtCaptcha4Client, status, response)
                }.addOnFailureListener { error ->
                    onCaptchaFailure(gtCaptcha4Client, error)
                }
                .verifyWithCaptcha() //调用验证码弹窗
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onCaptchaResult(
        data: Map<String, Any>,
        scope: CoroutineScope,
        errorMsg: String,
        gtCaptcha4Client: GTCaptcha4Client,
        status: Boolean,
        response: String,
    ) {
        if (status) {
            // Gson parses a JSON object requested as Map into a LinkedTreeMap, which this cast
            // relies on. The result's type and mobile are then added before the map is posted.
            val gtResultModel: LinkedTreeMap<String, Any> = GsonUtils.fromJson(response, Map::class.java as Type)
            gtResultModel["type"] = data["type"].toString()
            gtResultModel["mobile"] = data["mobile"].toString()
            ApiHolder.checkCaptcha(gtResultModel).handleResultOnIO(scope)
                .onEach {
                    ToastUtils.showLong("验证成功")
                    for (callback in getCallbacks()) {
                        callback.onCaptchaVerified()
                    }
                }.catch { e ->
                    ToastUtils.showLong(e.message)
                }.launchIn(scope)
        } else {
            ToastUtils.showLong(errorMsg)
        }
        // The client is destroyed right after the request is launched, without waiting for its
        // reply.
        gtCaptcha4Client.destroy()
    }

    private fun onCaptchaFailure(gtCaptcha4Client: GTCaptcha4Client, error: String) {
        // The failure payload is a JSON string, and only its msg field is shown.
        ToastUtils.showLong(JsonUtils.getString(error, "msg"))
        gtCaptcha4Client.destroy()
    }

    private fun restartApp() {
        AppUtils.relaunchApp(true)
    }

    interface ResponseCallback {
        fun onTokenInvalid(msg: String)
        fun onError(msg: String)
        fun onCaptchaVerified()
    }
}
