package com.rennenor.app.account

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.rennenor.R
import com.rennenor.data.BalanceStatement
import com.rennenor.data.StatementType
import com.rennenor.data.User
import com.rennenor.util.http.ApiHolder
import com.rennenor.util.http.TestBackend
import com.rennenor.viewmodel.ConfigViewModel
import com.rennenor.viewmodel.UserViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.rennenor.AppTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class AccountScreensTest {
    private lateinit var host: NavHostFragment
    private lateinit var controller: ActivityController<AppCompatActivity>
    /**
     * Each read idles first, so views come from the fragment now on top and not from one a pending
     * transaction will replace.
     */
    private val shown: View
        get() {
            shadowOf(Looper.getMainLooper()).idle() // pending fragment transactions
            return host.childFragmentManager.primaryNavigationFragment!!.requireView()
        }

    /** A new user who earned 2.00 coin: real-person check, the free task and a day of ads, the 4th behind the captcha. */
    private fun userWithCoin(mobile: String): User = TestBackend.taskUser(mobile, ads = 5)

    /** The logged-in app (as after a login) on the real nav graph, starting at destination. */
    private fun open(user: User, destination: Int) {
        // The controller is kept for tearDown. Every test must call open, or tearDown fails on the
        // uninitialised lateinit.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        // Login and the config load happen before the graph is set, so the start destination sees
        // them from its first layout.
        ViewModelProvider(activity)[UserViewModel::class.java].loginSuccess(user)
        ViewModelProvider(activity)[ConfigViewModel::class.java].loadAppConfig()
        host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.graph = host.navController.navInflater.inflate(R.xml.nav_graph).apply { setStartDestination(destination) }
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy() // drops the statement icons still loading
    }

    private fun text(id: Int) = shown.findViewById<TextView>(id).text.toString()
    private fun click(id: Int) = shown.findViewById<View>(id).performClick()
    /** utilcode's ToastUtils shows its text in a view of its own. */
    private fun toast() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text.toString()
    private fun server() = runBlocking { ApiHolder.getAccountInfo().first().data!! }

    private fun transfer(value: String, password: String) {
        shown.findViewById<TextView>(R.id.valueEt).text = value
        shown.findViewById<TextView>(R.id.passwordEt).text = password
        // Reset so the wait below ends on this transfer's toast, not an earlier one.
        ShadowToast.reset()
        click(R.id.confirmBtn)
        TestBackend.awaitMain { ShadowToast.shownToastCount() > 0 }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> list(id: Int): List<T> {
        // A missing adapter counts as empty, so the wait continues until the list is bound.
        val data = { (shown.findViewById<RecyclerView>(id).adapter as BaseQuickAdapter<T, *>?)?.data.orEmpty() }
        TestBackend.awaitMain { data().isNotEmpty() }
        return data()
    }

    @Test
    fun accountShowsTheBalancesAndATransferInReachesBothStatements() {
        val user = userWithCoin("13900000001")
        // Setting the pay password takes a fresh common code: one is requested, then the one the
        // backend issued for this mobile is used.
        runBlocking { ApiHolder.getCommonCode().first(); ApiHolder.updatePayPwd("123456", "123456", TestBackend.code("common", user.mobile)).first() }
        open(user, R.id.accountFragment)
        TestBackend.awaitMain { text(R.id.balanceTv).isNotEmpty() }
        assertEquals(listOf("2.00", "0.00"), listOf(text(R.id.balanceTv), text(R.id.storeTv)))
        listOf(R.id.coinTodayTv, R.id.coinWaitReturnTv).forEach { assertTrue(text(it), text(it).matches(Regex("\\d+\\.\\d\\d"))) }
        val config = ViewModelProvider(host.requireActivity())[ConfigViewModel::class.java].appConfig
        TestBackend.awaitMain { config.value != null }
        config.value = config.value // the server's config after the cached one: each rule once
        // One rule row for each stock info entry, plus one more.
        assertEquals(1 + config.value!!.config.stockInfoList.size, shown.findViewById<ViewGroup>(R.id.ruleContainer).childCount)

        click(R.id.transferInBtn)
        transfer("1", "123456")
        // 10% fee below 100 energy
        assertEquals(listOf("1.00", "0.90"), server().let { listOf(it.coin, it.stock) })

        host.navController.navigateUp()
        click(R.id.balanceStatementBtn)
        // Newest first: the 1.00 moved out of the balance, then the 2.00 earned.
        assertEquals(listOf("-1.00", "+2.00"), list<BalanceStatement>(R.id.recyclerView).map { it.signedTotal })
        host.navController.navigateUp()
        click(R.id.storeStatementBtn)
        assertEquals(listOf("+0.90"), list<BalanceStatement>(R.id.recyclerView).map { it.signedTotal })
        // the store statement filters by the store's types
        assertEquals(listOf("全部", "余额转入", "转出到余额"), list<StatementType>(R.id.filterRecyclerView).map { it.type_text })
    }

    @Test
    fun scrollingAStatementToItsEndLoadsTheNextPage() {
        val user = userWithCoin("13900000003")
        runBlocking {
            ApiHolder.getCommonCode().first(); ApiHolder.updatePayPwd("123456", "123456", TestBackend.code("common", user.mobile)).first()
            repeat(25) { ApiHolder.transferIn(0.01, 10, "123456").first() } // 26 balance records: pages of 24
        }
        open(user, R.id.accountFragment)
        click(R.id.balanceStatementBtn)
        assertEquals(24, list<BalanceStatement>(R.id.recyclerView).size)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the adapter's full-page check, 50 ms later
        val recyclerView = shown.findViewById<RecyclerView>(R.id.recyclerView)
        // Scrolling to the last row loads page two: 26 - 24 = 2 more records.
        recyclerView.scrollToPosition(recyclerView.adapter!!.itemCount - 1)
        TestBackend.awaitMain { recyclerView.adapter!!.itemCount > 25 }
        assertEquals(26, list<BalanceStatement>(R.id.recyclerView).size)
    }

    @Test
    fun aTransferNeedsThePayPasswordSetWithTheIssuedCode() {
        val user = userWithCoin("13900000002")
        open(user, R.id.transferInFragment)
        transfer("1", "123456")
        // Without a password set, the transfer is refused before the typed one is checked.
        assertEquals("请先设置支付密码", toast())

        host.navController.navigate(R.id.setPasswordFragment)
        click(R.id.getCodeBtn)
        // More than one, because ShadowToast was not reset: the refused transfer's toast is still
        // counted, and the code request adds the next.
        TestBackend.awaitMain { ShadowToast.shownToastCount() > 1 }
        shown.findViewById<TextView>(R.id.codeEt).text = TestBackend.code("common", user.mobile)
        shown.findViewById<TextView>(R.id.passwordFirstEt).text = "654321"
        shown.findViewById<TextView>(R.id.passwordSecondEt).text = "654321"
        click(R.id.confirmBtn)
        TestBackend.awaitMain { host.navController.currentDestination?.id == R.id.transferInFragment }

        transfer("1", "111111")
        assertEquals("支付密码错误", toast())
        // A wrong password moves no coin.
        assertEquals("2.00", server().coin)
        transfer("1", "654321")
        assertEquals("1.00", server().coin)
    }
}
