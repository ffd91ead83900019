package cn.jiguang.jgssp.adapter.beizi.loader

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import cn.jiguang.jgssp.ADJgSdk
import cn.jiguang.jgssp.ad.ADJgNativeAd
import cn.jiguang.jgssp.ad.ADJgSplashAd
import cn.jiguang.jgssp.ad.data.ADJgAdInfo
import cn.jiguang.jgssp.ad.data.ADJgNativeAdInfo
import cn.jiguang.jgssp.ad.data.ADJgNativeExpressAdInfo
import cn.jiguang.jgssp.ad.error.ADJgError
import cn.jiguang.jgssp.ad.listener.ADJgNativeAdListener
import cn.jiguang.jgssp.ad.listener.ADJgSplashAdListener
import cn.jiguang.jgssp.adapter.beizi.data.BeiziSplashAdInfo
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.rennenor.AppTestRunner
import org.robolectric.Shadows.shadowOf
import standin.ads.StandInAds
import java.time.Duration

@RunWith(AppTestRunner::class)
class BeiziAdLoaderTest {
    private lateinit var activity: Activity
    private lateinit var container: FrameLayout
    /**
     * Filled in callback order, which the asserts compare exactly.
     */
    private val events = mutableListOf<String>()

    @Before
    fun setUp() {
        // Clears StandInAds so no state of an earlier test leaks in.
        StandInAds.reset()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        container = FrameLayout(activity)
        activity.setContentView(container)
    }

    /**
     * Moves the main looper clock on, so posted and delayed callbacks run.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun jgSplashOfABeiziPositionIsReceivedAndExposedThroughTheAdapter() {
        // Maps the JiGuang position to the beizi league and its own position id.
        ADJgSdk.POSITIONS["jg-splash-bz"] = arrayOf("beizi", "bz-splash-1")
        val splash = ADJgSplashAd(activity, container)
        splash.setListener(object : ADJgSplashAdListener {
            // True only for Beizi's own info subclass, which shows the beizi adapter served the
            // ad.
            override fun onAdReceive(info: ADJgAdInfo) { events += "receive " + (info is BeiziSplashAdInfo) }
            override fun onAdExpose(info: ADJgAdInfo) { events += "expose" }
            override fun onAdClose(info: ADJgAdInfo) {}
            override fun onAdSkip(info: ADJgAdInfo) {}
            override fun onAdClick(info: ADJgAdInfo) {}
            override fun onReward(info: ADJgAdInfo) {}
            override fun onAdFailed(error: ADJgError) { events += "failed" }
            override fun onADTick(millisUntilFinished: Long) {}
        })
        splash.loadAd("jg-splash-bz")
        // 500 ms is enough for both the receive and the expose to run.
        idle(500)
        // Receive must come before expose, with no failure at all.
        assertEquals(listOf("receive true", "expose"), events)
    }

    @Test
    fun nativeGivesItsExpressInfoAndLeavesTheLayoutOnClose() {
        ADJgSdk.POSITIONS["jg-native-bz"] = arrayOf("beizi", "bz-native-1")
        val nativeAd = ADJgNativeAd(activity)
        nativeAd.setListener(object : ADJgNativeAdListener {
            override fun onAdReceive(adInfos: List<ADJgNativeAdInfo>) {
                // single() fails the test when anything but exactly one ad arrives.
                val info = adInfos.single() as ADJgNativeExpressAdInfo
                events += "receive " + info.isNativeExpress
                container.addView(info.getNativeExpressAdView(container))
            }
            override fun onAdExpose(info: ADJgNativeAdInfo) { events += "expose" }
            override fun onAdClick(info: ADJgNativeAdInfo) {}
            override fun onAdClose(info: ADJgNativeAdInfo) { events += "close"; info.release() }
            override fun onAdFailed(error: ADJgError) { events += "failed" }
        })
        nativeAd.loadAd("jg-native-bz")
        idle(500)
        // The close button is found by its text "关闭"; single() requires exactly one.
        val close = ArrayList<View>().also { container.findViewsWithText(it, "关闭", View.FIND_VIEWS_WITH_TEXT) }
        close.single().performClick()
        assertEquals(listOf("receive true", "expose", "close"), events)
        // After close and release, the express view is gone from the container.
        assertEquals(0, container.childCount)
    }
}
