package com.rennenor.util.extension

import androidx.lifecycle.MutableLiveData
import com.rennenor.data.LoadStateData
import com.rennenor.data.LoadStateData.LoadState.COMPLETE
import com.rennenor.data.LoadStateData.LoadState.LOADING
import com.rennenor.data.StatementTypes
import com.rennenor.util.http.ApiHolder
import com.rennenor.util.http.TestBackend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.rennenor.AppTestRunner

@RunWith(AppTestRunner::class)
class FlowExtensionKtTest {
    /**
     * Main dispatcher, so values reach the LiveData on the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    private fun <T> record(liveData: MutableLiveData<LoadStateData<T>>) =
        ArrayList<LoadStateData<T>?>().also { liveData.observeForever { v -> it.add(v?.copy()) } }

    @Test
    fun typedFlowBindsLoadingThenComplete() {
        // Read only for its side effect, so the backend is up before the request.
        TestBackend.url
        val types = MutableLiveData<LoadStateData<StatementTypes>>()
        val seen = record(types)
        bindLoadState(ApiHolder.getStatementTypes(), scope, types)
        // Three values: LOADING, COMPLETE, then null once the one-shot value is cleared.
        TestBackend.awaitMain { seen.size == 3 }
        assertEquals(listOf(LOADING, COMPLETE), seen.take(2).map { it!!.state })
        assertEquals("全部", seen[1]!!.data!!.coin[0].type_text)
        assertEquals(null, seen[2]) // oneshot
    }
}
