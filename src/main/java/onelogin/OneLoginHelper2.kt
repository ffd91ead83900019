package onelogin

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import com.geetest.onelogin.OneLoginAuth
import com.rennenor.R
import com.rennenor.data.OneLoginInfo

/**
 * One-click login with the carrier: its auth page carries the app's slogan and a switch to the
 * code login, which ends the one-click login with onFallback.
 */
object OneLoginHelper2 {

    fun startOneLogin(activity: Activity, agreementUrl: String, privacyUrl: String, needDeviceId: Int, callback: OneLoginCallback) {
        val inflater = LayoutInflater.from(activity)
        // Inflated with no parent, since the auth page adds these views itself.
        val switchView = inflater.inflate(R.layout.login_switch_view, null)
        switchView.findViewById<View>(R.id.loginByPhoneNumberBtn).setOnClickListener {
            // The page is closed before onFallback, so the code login doesn't open beneath it.
            closeAuthPage()
            callback.onFallback()
        }
        // Each link follows its title in the text, and the views show in list order: slogan, then
        // switch.
        OneLoginAuth.requestToken(activity, "登录即同意《用户协议》$agreementUrl 和《隐私政策》$privacyUrl",
            listOf(inflater.inflate(R.layout.login_slogan, null), switchView), object : OneLoginAuth.Listener {
                override fun onToken(processId: String, token: String, authCode: String) {
                    callback.onOneLoginInfo(OneLoginInfo(processId = processId, token = token, authCode = authCode))
                }

                override fun onFallback() {
                    callback.onFallback()
                }
            })
    }

    /**
     * closeAuthPage and finishOneLogin both just dismiss the auth page.
     */
    fun closeAuthPage() = OneLoginAuth.dismissAuthPage()

    fun finishOneLogin() = OneLoginAuth.dismissAuthPage()
}
