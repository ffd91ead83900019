package cn.jiguang.jgssp.adapter.oaid

import com.bun.miitmdid.core.MdidSdkHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.rennenor.AppTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

@RunWith(AppTestRunner::class)
class OAIDManagerTest {

    @Test
    fun handsOnTheProviderIdsAndKeepsThem() {
        // Ids set before init, which reads them from the provider.
        MdidSdkHelper.setId("oaid", "oaid-1")
        MdidSdkHelper.setId("vaid", "vaid-1")
        MdidSdkHelper.setId("aaid", "aaid-1")
        val context = RuntimeEnvironment.getApplication()
        val manager = OAIDManager()
        manager.init(context, true)
        // Waiting for the executor ensures init's reads on it are finished before the asserts.
        manager.executor.shutdown()
        manager.executor.awaitTermination(5, TimeUnit.SECONDS)
        // Order is oaid, vaid, aaid, each matching its setId above.
        assertEquals(listOf("oaid-1", "vaid-1", "aaid-1"), listOf(manager.getOAID(), manager.getVAID(), manager.getAAID()))

        // a later manager reads them from the store; one not allowed to use the oaid gets ""
        val later = OAIDManager()
        assertEquals(listOf("oaid-1", "vaid-1", "aaid-1"), listOf(later.getOAID(true), later.getVAID(), later.getAAID()))
        later.init(context, false)
        assertEquals("", later.getOAID())
    }
}
