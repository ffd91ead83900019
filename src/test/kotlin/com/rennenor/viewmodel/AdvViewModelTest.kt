package com.rennenor.viewmodel

import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.rennenor.data.LoadStateData.LoadState
import com.sun.net.httpserver.HttpServer
import com.zx.sdk.ZxSDK
import com.zx.sdk.listener.BaseZxRewardListener
import com.zx.sdk.model.ReadyAdPosition
import com.zx.sdk.model.ZxError
import com.zx.sdk.util.ConfigHelper
import com.zx.sdk.util.LeagueMemberHelper
import com.zx.sdk.util.SPHelper
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.rennenor.AppTestRunner
import org.robolectric.Shadows.shadowOf
import standin.ads.StandInAds
import standin.server.AdConfigHandler
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

@RunWith(AppTestRunner::class)
class AdvViewModelTest {
    /**
     * Stays null in tests that never call start(), which is why tearDown uses ?.
     */
    private var server: HttpServer? = null
    private lateinit var activity: FragmentActivity
    private lateinit var container: FrameLayout

    @Before
    fun setUp() {
        // StandInAds keeps static state that tests change (NO_FILL, PRICE, NOTICES), so it is
        // reset before every test.
        StandInAds.reset()
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        container = FrameLayout(activity)
        activity.setContentView(container)
    }

    @After
    fun tearDown() {
        server?.stop(0)
    }

    /** Serves the shipped ad config (edited by the test) on a loopback port and starts ZxSDK on it. */
    private fun start(edit: (JSONObject) -> Unit = {}) {
        // Relative path, so the tests must run with the project root as working directory.
        val config = JSONObject(File("stubs/server/ad-config.json").readText())
        // The edit sees only the "1001" entry, the app id that ZxSDK.init is given below.
        edit(config.getJSONObject("1001"))
        // Written to a temp file so the shipped config stays unchanged; the file is deleted when
        // the JVM exits.
        val file = File.createTempFile("ad-config", ".json").apply { writeText(config.toString()); deleteOnExit() }
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/api/client/config", AdConfigHandler(file.toPath()))
            start()
        }
        // Set before init, which fetches its config from this address.
        ZxSDK.BASE_API_URL = "http://127.0.0.1:${server!!.address.port}"
        ZxSDK.init(ApplicationProvider.getApplicationContext(), "1001", "u1", true)
        // Polls up to 200 × 50 ms = 10 s for the config to be stored, and goes on without failing
        // if it never is.
        repeat(200) { if (SPHelper.get(ConfigHelper.KEY_CONFIG, "") == "") Thread.sleep(50) }
        // league members live for the process: drop what earlier tests loaded
        for (pid in listOf("40011001", "40012001", "40016001"))
            for (info in ZxSDK.getAdInfos(pid)) LeagueMemberHelper.getMember(info.league).clearFilledBiddingAd(info.display, info.mapPid)
    }

    /**
     * Advances the main looper's clock by millis and runs everything that falls due in that time.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun splashPreloadAndShowReachesExposureAndDismissal() {
        start()
        val vm = AdvViewModel()
        vm.showSplash(activity, container, "u1")
        // After 2.5 s the splash view is in the container, but the state stays LOADING until the
        // splash ends.
        idle(2_500)
        assertEquals(LoadState.LOADING, vm.splashAdvState.value?.state)
        assertEquals(1, container.childCount)
        // Once SPLASH_MS more has passed, the splash closes, its view is removed and the state is
        // COMPLETE.
        idle(StandInAds.SPLASH_MS)
        assertEquals(LoadState.COMPLETE, vm.splashAdvState.value?.state)
        assertEquals(0, container.childCount)
    }

    @Test
    fun rewardShowPaysRewardThenClose() {
        start()
        val preload = Recorder()
        val show = Recorder()
        ZxSDK.preloadAdv(activity, "reward", "40012001", null, preload)
        // 2.1 s lets the preload run past its time bound, after which it reports loaded.
        idle(2_100)
        assertEquals(listOf("loaded"), preload.events)
        ZxSDK.showTargetAndBidding(activity, "40012001", "reward", null, show)
        // The extra 100 ms makes sure the close at the end of the video has fallen due.
        idle(StandInAds.VIDEO_MS + 100)
        assertEquals(listOf("expose", "reward", "close"), show.events)
    }

    @Test
    fun mtgBidRewardReportsToTheListenerOfItsShow() {
        start()
        // Every other league gives no fill, so only mtg can load this position.
        StandInAds.NO_FILL += listOf("gdt", "baidu", "jg", "beizi")
        val preload = Recorder()
        val show = Recorder()
        ZxSDK.preloadAdv(activity, "reward", "40012001", null, preload)
        idle(2_100)
        // a later interstitial preload also loads through mtg
        ZxSDK.preloadAdv(activity, "Illustration", "40016001", null, Recorder())
        idle(2_100)
        ZxSDK.showTargetAndBidding(activity, "40012001", "reward", null, show)
        idle(StandInAds.VIDEO_MS + 500)
        // On this path the close comes before the reward, unlike the other reward tests.
        assertEquals(listOf("expose", "close", "reward"), show.events)
    }

    @Test
    fun readyPositionsOfOnePriceCompareEqual() {
        val (a, b, c) = listOf(900, 900, 1200).map { ReadyAdPosition().setCpm(it) }
        assertEquals(0, a.compareTo(b))
        // sorted() puts the highest cpm first and is stable, so a and b, which compare equal, keep
        // their order.
        assertEquals(listOf(c, a, b), listOf(a, b, c).sorted())
    }

    @Test
    fun jgInterstitialStandsInForReward() {
        start {
            // Replaces the reward position with a single jg target whose adType 2 slot is an
            // interstitial.
            it.getJSONObject("positions").put("40012001", JSONObject("""{"bidding": [], "grounds": [], "targets": [{"league": "jg",
                "mapPid": "jg-inter-r", "mapAppid": "jg-app-1", "targetPrice": 900, "type": "target", "display": "reward", "adType": 2}]}"""))
        }
        val preload = Recorder()
        val show = Recorder()
        ZxSDK.preloadAdv(activity, "reward", "40012001", null, preload)
        idle(500) // its load is reported: the preload doesn't wait for its time bound
        assertEquals(listOf("loaded"), preload.events)
        ZxSDK.showTargetAndBidding(activity, "40012001", "reward", null, show)
        // Shown as an interstitial, so it closes after INTERSTITIAL_MS rather than VIDEO_MS.
        idle(StandInAds.INTERSTITIAL_MS + 100)
        assertEquals(listOf("expose", "reward", "close"), show.events)
    }

    @Test
    fun biddingShowsHighestPriceAndNotifiesLosers() {
        start()
        // A baidu bid of 2000 is above every other price, so baidu must win.
        StandInAds.PRICE["baidu"] = 2000
        AdvViewModel().showSplash(activity, container, "u1")
        idle(2_500)
        assertTrue((container.getChildAt(0) as TextView).text.startsWith("Baidu"))
        // winner told the next price; gdt and iflytek bid and lost; the jg and beizi slots are no bids
        assertEquals(setOf("baidu win 1200", "gdt loss", "iflytek loss"),
                StandInAds.NOTICES.map { it.split(" ").take(if (it.startsWith("baidu")) 3 else 2).joinToString(" ") }.toSet())
    }

    @Test
    fun interstitialPagesFollowDailyCapAndInterval() {
        // With no config, no page is allowed to show an interstitial.
        ConfigHelper.setConfig(null)
        assertEquals(listOf<String>(), ConfigHelper.getShowInterstitialPages())
        // At most 2 interstitials a day, at least 60 s apart.
        start { it.put("IllustrationCount", 2).put("IllustrationIntervalSec", 60) }
        val vm = AdvViewModel()
        repeat(2) {
            assertEquals(listOf("task"), ConfigHelper.getShowInterstitialPages())
            vm.preloadInterstitial(activity)
            idle(2_100)
            vm.showInterstitial(activity)
            // Right after a show, the 60 s interval blocks every page.
            assertEquals(listOf<String>(), ConfigHelper.getShowInterstitialPages())
            // a minute passes (the cap counts in wall-clock time)
            val lastTime = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date()) + "lastTimeShowIllustration"
            // The key depends on today's date, so a run across midnight reads a different key;
            // moving the time back 61 s clears the 60 s interval.
            SPHelper.put(lastTime, SPHelper.getSp().getLong(lastTime, 0) - 61_000)
            // Lets the shown interstitial close before the next round.
            idle(StandInAds.INTERSTITIAL_MS)
        }
        // The interval has passed again, so only the daily cap of 2 keeps the list empty.
        assertEquals(listOf<String>(), ConfigHelper.getShowInterstitialPages())
    }

    /**
     * Records only the callbacks the tests assert on, in the order they arrive.
     */
    private class Recorder : BaseZxRewardListener() {
        val events = mutableListOf<String>()
        override fun onPreloading() {}
        override fun onLoaded() { events += "loaded" }
        override fun onADLoad() {}
        override fun onADExpose() { events += "expose" }
        override fun onADClick() {}
        override fun onPreLoadADError(error: ZxError) {}
        override fun onNoAD(error: ZxError) { events += "noAD ${error.errorCode}" }
        override fun onADClose() { events += "close" }
        override fun onAdSkip(time: Float) {}
        override fun onReward(map: MutableMap<String, Any>) { events += "reward" }
        override fun onVideoCached() {}
        override fun onVideoComplete() {}
        override fun onVideoPlayError(error: ZxError) { events += "playError" }
        override fun onRewardStepVerify(verify: Int, progress: Int) {}
    }
}
