package com.rennenor.util.http

import android.os.Looper
import com.blankj.utilcode.util.Utils
import com.rennenor.data.User
import java.net.URL
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.StandinServer

/** The stand-in server, started once in-process, and ApiHolder pointed at it. */
object TestBackend {
    /**
     * Lazy, so the server starts once per test process on first use, and every later read reuses
     * that port and ApiHolder setup.
     */
    val url: String by lazy {
        Utils.init(RuntimeEnvironment.getApplication()) // on the main thread, as utilcode's provider does at app start
        // Port 0 lets the system pick a free port; the one it picked is read back from
        // server.address.
        val server = StandinServer.start(0)
        "http://127.0.0.1:${server.address.port}/".also { ApiHolder.initApi(it, ApiService::class.java) }
    }

    fun code(type: String, mobile: String) = URL("${url}admin/code?type=$type&mobile=$mobile").readText()

    /** Signs up a new user by SMS code and sends its token and ids with every later request. */
    fun signUp(mobile: String, refer: String = ""): User = runBlocking {
        // Reading url starts the server and points ApiHolder at it before the first request.
        url
        // Drops the previous user's token and ids, so the code request and sign-up are not sent as
        // that user.
        SignInterceptor.paramsProvider = null
        ApiHolder.sendSignVerifyCode(mobile).first()
        // Throws if the sign-up reply has no data.
        val user = ApiHolder.signUp(mobile, code("sign", mobile), "device", refer, "").first().data!!
        SignInterceptor.paramsProvider = object : SignedRequest {
            override fun getHeaders() = hashMapOf("token" to user.token)
            override fun getParams() = hashMapOf("uid" to user.id, "mobile" to user.mobile)
        }
        user
    }

    /** Runs the main looper until done() holds (the requests themselves run on IO threads). */
    fun awaitMain(done: () -> Boolean) {
        // Gives up after 10 s without failing, so callers must assert on their condition
        // afterwards.
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // The sleep gives the IO threads time to post their results to the main looper.
            Thread.sleep(10)
        }
    }

    /** [signUp], then the real-person check, the free task (unless not) and [ads] ads of today watched (the 4th after the captcha). */
    fun taskUser(mobile: String, freeTask: Boolean = true, ads: Int = 0): User = runBlocking {
        val user = signUp(mobile)
        ApiHolder.onRPSuccessFinancial(ApiHolder.getRPTokenFinancial("").first().data!!.bizId, 0, "", "").first()
        if (freeTask) ApiHolder.fetchTask("7").first()
        repeat(ads) {
            // it == 3 is the fourth ad, so the captcha is passed just before it.
            if (it == 3) {
                @Suppress("UNCHECKED_CAST")
                val captcha = ApiHolder.getRealCheck().first().data as Map<String, Any>
                ApiHolder.checkCaptcha(HashMap(captcha + mapOf("lot_number" to "1", "pass_token" to "1", "captcha_output" to "1"))).first()
            }
            ApiHolder.onAdVideoComplete().first()
        }
        user
    }
}
