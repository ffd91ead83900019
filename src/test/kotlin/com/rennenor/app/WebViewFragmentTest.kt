package com.rennenor.app

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Looper
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.amap.api.location.AMapLocationClient
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonParser
import com.rennenor.R
import com.rennenor.data.LoadStateData.LoadState
import com.rennenor.util.http.RequestSigner
import com.rennenor.util.http.TestBackend
import com.rennenor.viewmodel.TaskViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.rennenor.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.rennenor.util.http.ApiHolder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class WebViewFragmentTest {

    /**
     * A page calls the bridge and gets its location back as evaluated JavaScript. A native page
     * name moves the nav controller to its destination.
     */
    @Test
    fun aPageCallingTheBridgeGetsTheNativePageAndTheLocation() {
        val app = RuntimeEnvironment.getApplication()
        SPUtils.getInstance().put("KEY_USER", GsonUtils.toJson(TestBackend.signUp("13800000302"))) // the account screen needs one
        val activity = Robolectric.buildActivity(WebViewActivity::class.java,
            Intent().putExtra(WebViewFragment.KEY_URL, TestBackend.url + "web/wallet")).setup().get()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment).navController
        val webView = activity.findViewById<WebView>(R.id.webView)
        // The bridge is registered under "AppBridgeJs"; every lookup in these tests depends on
        // that name.
        val bridge = shadowOf(webView).getJavascriptInterface("AppBridgeJs") as WebViewFragment.JsBridge

        // the app's part once the privacy terms are agreed, and the user's grant
        Utils.init(app) // this test's app (utilcode keeps the first one it got)
        // These calls come before getLocation below, so the privacy state and the permission are
        // in place when the bridge asks for a fix.
        AMapLocationClient.updatePrivacyShow(app, true, true)
        AMapLocationClient.updatePrivacyAgree(app, true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // offline, so the fix can only come from the platform's network provider fed below
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        bridge.getLocation()
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        for (i in 0 until 300) { // the SDK's timers run on the paused clock: move it at the real pace
            locations.simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply {
                latitude = 31.23; longitude = 121.47; accuracy = 5f; time = System.currentTimeMillis()
            })
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // idleFor moves only the paused main looper, and the sleep lets work timed on the wall
            // clock keep pace. 300 rounds of 100 ms allow about 30 s on each clock.
            Thread.sleep(100)
            // The loop stops at the first location callback. If none comes, the parsing below
            // fails on a null script.
            if (shadowOf(webView).lastEvaluatedJavascript?.startsWith("javascript:updateLocation(") == true) break
        }
        // A tolerance of 0.01 degrees, about 1.1 km of latitude, absorbs the coordinate shift
        // noted below.
        val js = shadowOf(webView).lastEvaluatedJavascript
        // The script is javascript:updateLocation(<json>); the text between the first "(" and the
        // last ")" is the JSON object.
        val json = JsonParser.parseString(js.substringAfter("(").substringBeforeLast(")")).asJsonObject
        // AMap answers in GCJ-02, a few hundred metres off the WGS-84 fix
        assertEquals(31.23, json["latitude"].asString.toDouble(), 0.01)
        assertEquals(121.47, json["longitude"].asString.toDouble(), 0.01)

        // The destination is checked without idling the looper, so this navigation must happen at
        // once.
        bridge.jumpNativePage("""{"pageName":"accountDetail"}""")
        assertEquals(R.id.accountFragment, nav.currentDestination!!.id)
    }

    /**
     * A page opened from another page returns to the first when it exits, so the activity must
     * stay. The first page's close URL must end the activity.
     */
    @Test
    fun aPageLeavesWebViewActivityWhenItClosesItselfAfterItsNextPageExits() {
        val activity = Robolectric.buildActivity(WebViewActivity::class.java,
            Intent().putExtra(WebViewFragment.KEY_URL, TestBackend.url + "web/agreement")).setup().get()
        // These are lambdas, not values: the WebView is looked up again each time, because going
        // to another page can put a new view on screen.
        val page = { activity.findViewById<WebView>(R.id.webView) }
        val bridge = { shadowOf(page()).getJavascriptInterface("AppBridgeJs") as WebViewFragment.JsBridge }
        bridge().jumpGeneralWebPage(TestBackend.url + "web/privacy")
        // Idled so the posted navigation and load finish before the URL is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(page()).lastLoadedUrl.startsWith(TestBackend.url + "web/privacy"))
        // With a page behind it, exit goes back instead of finishing.
        bridge().exitWebPage(null)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        // a download that no installed app opens leaves the page as it is
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        shadowOf(page()).downloadListener.onDownloadStart(TestBackend.url + "files/app.apk", "", "", "application/vnd.android.package-archive", 0)
        assertFalse(activity.isFinishing)
        // Only the URL matters here. Returning true means the app handles the request, so the
        // WebView does not load it.
        val close = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(TestBackend.url + "web/agreement?type=close")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        assertTrue(shadowOf(page()).webViewClient.shouldOverrideUrlLoading(page(), close))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    /**
     * Detach then attach recreates the fragment's view. The energy observer must still be active
     * afterwards.
     */
    @Test
    fun aRandomMallPageKeepsItsEnergyObserverWhenItsViewIsCreatedAgain() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val fragment = WebViewFragment().apply {
            arguments = bundleOf(WebViewFragment.KEY_URL to TestBackend.url + "web/mall", WebViewFragment.KEY_IS_RANDOM_MALL_TASK to true)
        }
        val fm = host.get().supportFragmentManager
        fm.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fm.beginTransaction().detach(fragment).commitNow() // e.g. while another page is on top
        fm.beginTransaction().attach(fragment).commitNow()
        assertTrue(ViewModelProvider(host.get())[TaskViewModel::class.java].energyTaskState.hasActiveObservers())
        host.destroy()
    }

    @Test
    fun browseMallCountsDownOnARandomMallPageThenTheServerRecordsTheEnergy() {
        val user = TestBackend.signUp("13800000301")
        SPUtils.getInstance().put("KEY_USER", GsonUtils.toJson(user))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.graph = host.navController.navInflater.inflate(R.xml.nav_graph).apply { setStartDestination(R.id.webViewFragment) }
        shadowOf(Looper.getMainLooper()).idle()
        val bridge = shadowOf(activity.findViewById<WebView>(R.id.webView)).getJavascriptInterface("AppBridgeJs") as WebViewFragment.JsBridge

        // a report that failed and is made again opens one page
        val states = ArrayList<LoadState>()
        // observeForever records every state without needing a lifecycle owner.
        ViewModelProvider(activity)[TaskViewModel::class.java].randomMallItemState.observeForever { it?.let { states += it.state } }
        // With a wrong signature the server refuses the report, which gives the ERROR state. It is
        // reset in finally so later requests sign correctly.
        RequestSigner.signSuffix = "wrong"
        try {
            bridge.activityDegree("""{"type":"browse_mall","energy":"5"}""")
            TestBackend.awaitMain { LoadState.ERROR in states }
        } finally {
            RequestSigner.signSuffix = ""
        }
        bridge.activityDegree("""{"type":"browse_mall","energy":"5"}""")
        TestBackend.awaitMain { host.navController.currentBackStackEntry?.arguments?.getBoolean(WebViewFragment.KEY_IS_RANDOM_MALL_TASK) == true }
        // Two webViewFragment entries: the start page and the one mall page. The failed report
        // must not have added a second.
        assertEquals(2, host.navController.currentBackStack.value.count { it.destination.id == R.id.webViewFragment })
        assertTrue(shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl.contains("web/mall?item="))
        // 45 s is three times the 15 s countdown.
        val end = System.currentTimeMillis() + 45_000 // the page counts 15 s down on a real timer
        while (ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.energyTv) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals("+5", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.energyTv).text.toString())
        // Energy above zero shows the server recorded the reward.
        assertTrue(runBlocking { ApiHolder.loadUser().first().data!!.energy.toInt() } > 0)
    }
}
