package onelogin

import com.rennenor.data.OneLoginInfo
import com.rennenor.data.User

/**
 * The outcome of a one-click login: the carrier's token to log in with, or a request for the
 * app's own code login.
 */
interface OneLoginCallback {
    fun onLoginSuccess(user: User)

    /**
     * oneLoginInfo carries processId, token and authCode from the carrier's auth page.
     */
    fun onOneLoginInfo(oneLoginInfo: OneLoginInfo)

    fun onFallback()
}
