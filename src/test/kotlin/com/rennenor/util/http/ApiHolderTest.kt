package com.rennenor.util.http

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.rennenor.util.extension.handleResultOnIO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.rennenor.AppTestRunner
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

@RunWith(AppTestRunner::class)
class ApiHolderTest {

    @Test
    fun signedRequestsRoundTripAndABadSignatureIsRefused() = runBlocking {
        val logged = ArrayList<String>() // what OkHttp logs on the JVM
        val log = object : Handler() {
            override fun publish(record: LogRecord) { logged += record.message }
            override fun flush() {}
            override fun close() {}
        }
        Logger.getLogger(OkHttpClient::class.java.name).addHandler(log)
        // The handler is removed in finally so logging from later tests is not captured.
        val user = try { TestBackend.signUp("13800000001") } finally { Logger.getLogger(OkHttpClient::class.java.name).removeHandler(log) }
        assertEquals(listOf<String>(), logged.filter { user.token in it }) // a build that is not debuggable logs no token
        assertEquals("13800000001", user.mobile)
        // token header and signed uid/mobile (form post), then the one GET (query string)
        assertEquals(user.id, ApiHolder.loadUser().first().data!!.id)
        // Without the real-person check and the free task (see the captcha test), the ad report is
        // refused with 4010.
        assertEquals(4010, ApiHolder.onAdVideoComplete().first().code)
        RequestSigner.signSuffix = "wrong"
        try {
            // A wrong signature gives 4000. It is reset in finally so later requests sign
            // correctly.
            assertEquals(4000, ApiHolder.loadUser().first().code)
        } finally {
            RequestSigner.signSuffix = ""
        }
    }

    private val scope = CoroutineScope(Dispatchers.Main)

    /** What reaches a ResponseCallback registered for a resumed owner, as MainActivity registers it. */
    private fun callbacks() = ArrayList<String>().also { seen ->
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this)
        }
        ResponseUtil.addResponseCallback(owner, object : ResponseUtil.ResponseCallback {
            override fun onTokenInvalid(msg: String) { seen.add("4010 $msg") }
            override fun onError(msg: String) { seen.add("4000 $msg") }
            override fun onCaptchaVerified() { seen.add("verified") }
        })
        // The owner is resumed after registering, since callbacks are meant for a resumed owner.
        owner.lifecycle.currentState = Lifecycle.State.RESUMED
    }

    @Test
    fun code4050PassesTheCaptchaThenTheCheckSucceeds() = runBlocking {
        TestBackend.signUp("13800000004")
        val rp = ApiHolder.getRPTokenFinancial("").first().data!!
        ApiHolder.onRPSuccessFinancial(rp.bizId, 0, "", "").first()
        ApiHolder.fetchTask("7").first()
        repeat(3) { ApiHolder.onAdVideoComplete().first() } // the 4th ad of the day needs the captcha
        val seen = callbacks()
        ApiHolder.getRealCheck().handleResultOnIO(scope).catch { seen.add(it.message!!) }.launchIn(scope)
        // Two entries, in order: the message caught from the flow, then the callback once the
        // captcha passes.
        TestBackend.awaitMain { seen.size == 2 }
        assertEquals(listOf("请完成安全验证", "verified"), seen)
        // After verification, the same check succeeds with 2000.
        assertEquals(2000, ApiHolder.getRealCheck().first().code)
    }

    @Test
    fun sm3PadsAnInputOf55Bytes() {
        // python3: hashlib.new('sm3', b'a' * 55).hexdigest()
        assertEquals("288337eef51eec62e7544d7270424c8dbe656254c99852870a73b2453a6a7fb1",
            Sm3Hash.toHex(Sm3Hash.hash(ByteArray(55) { 'a'.code.toByte() })))
    }
}
