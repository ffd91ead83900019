package com.rennenor.util.extension

import androidx.lifecycle.MutableLiveData
import com.rennenor.data.LoadStateData
import com.rennenor.data.LoadStateData.LoadState.COMPLETE
import com.rennenor.data.LoadStateData.LoadState.ERROR
import com.rennenor.data.LoadStateData.LoadState.LOADING
import com.rennenor.data.StatementTypes
import com.rennenor.data.User
import com.rennenor.util.http.ApiHolder
import com.rennenor.util.http.TestBackend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.rennenor.AppTestRunner

@RunWith(AppTestRunner::class)
class FlowExtensionKtTest {
    private val scope = CoroutineScope(Dispatchers.Main)

    private fun <T> record(liveData: MutableLiveData<LoadStateData<T>>) =
        ArrayList<LoadStateData<T>?>().also { liveData.observeForever { v -> it.add(v?.copy()) } }

    @Test
    fun typedFlowBindsLoadingThenComplete() {
        TestBackend.url
        val types = MutableLiveData<LoadStateData<StatementTypes>>()
        val seen = record(types)
        bindLoadState(ApiHolder.getStatementTypes(), scope, types)
        TestBackend.awaitMain { seen.size == 3 }
        assertEquals(listOf(LOADING, COMPLETE), seen.take(2).map { it!!.state })
        assertEquals("全部", seen[1]!!.data!!.coin[0].type_text)
        assertEquals(null, seen[2]) // oneshot
    }

    @Test
    fun loginWithAWrongCodeFailsWithTheServersMessage() {
        TestBackend.signUp("13800000003")
        runBlocking { ApiHolder.sendLoginVerifyCode("13800000003").first() }
        val wrong = if (TestBackend.code("login", "13800000003") == "000000") "111111" else "000000"
        val loginUser = MutableLiveData<LoadStateData<User>>()
        val seen = record(loginUser)
        ApiHolder.login("13800000003", wrong, "device", "").bindResultState(scope, loginUser)
        TestBackend.awaitMain { seen.size == 3 }
        assertEquals(LOADING, seen[0]!!.state)
        assertEquals(ERROR, seen[1]!!.state)
        assertEquals("验证码错误", seen[1]!!.msg)
        assertTrue(seen[1]!!.data == null)
    }
}
