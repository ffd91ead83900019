package com.rennenor.app.taskcenter

import android.app.AlertDialog.BUTTON_POSITIVE
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.dorvitra.util.VideoCacheUtil
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.rennenor.R
import com.rennenor.data.LoadStateData.LoadState
import com.rennenor.util.http.ApiHolder
import com.rennenor.util.http.TestBackend
import com.rennenor.viewmodel.AdvViewModel
import com.rennenor.viewmodel.ConfigViewModel
import com.rennenor.viewmodel.UserViewModel
import com.zx.sdk.ZxSDK
import com.zx.sdk.util.ConfigHelper
import com.zx.sdk.util.LeagueMemberHelper
import com.zx.sdk.util.SPHelper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.rennenor.AppTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(AppTestRunner::class)
@Config(qualifiers = "h1000dp") // room for the three task rows
class TaskCenterFragmentTest {
    private lateinit var activity: AppCompatActivity
    private lateinit var nav: NavController

    @Before
    fun setUp() {
        // Ad state a test changes, such as NO_FILL, is kept between tests, so it is reset first.
        standin.ads.StandInAds.reset()
        // The ad SDK is pointed at the test backend, with no trailing slash.
        ZxSDK.BASE_API_URL = TestBackend.url.trimEnd('/')
        SPUtils.getInstance().clear() // utilcode keeps its preferences object across tests
        VideoCacheUtil.init(ApplicationProvider.getApplicationContext()) // as the app's start does
        ZxSDK.init(ApplicationProvider.getApplicationContext(), "1001", "u1", true)
        // init stores its config from another thread. This waits up to 200 × 50 ms = 10 s for it.
        repeat(200) { if (SPHelper.get(ConfigHelper.KEY_CONFIG, "") == "") Thread.sleep(50) }
        // Drops bidding ads an earlier test left filled, for both placement ids used here.
        for (pid in listOf("40012001", "40016001"))
            for (info in ZxSDK.getAdInfos(pid)) LeagueMemberHelper.getMember(info.league).clearFilledBiddingAd(info.display, info.mapPid)
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    /** A real-person-checked user with the free task taken (unless not) and [ads] ads of today watched, logged in. */
    private fun logIn(mobile: String, freeTask: Boolean = true, ads: Int = 0) =
        SPUtils.getInstance().put("KEY_USER", GsonUtils.toJson(TestBackend.taskUser(mobile, freeTask, ads)))

    /**
     * Called after logIn, so the screen reads the stored user when it starts.
     */
    private fun openTaskCenter(): TaskCenterFragment {
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        nav = host.navController
        nav.graph = nav.navInflater.inflate(R.xml.nav_graph).apply { setStartDestination(R.id.taskCenterFragment) }
        shadowOf(Looper.getMainLooper()).idle()
        return host.childFragmentManager.primaryNavigationFragment as TaskCenterFragment
    }

    /**
     * Moves the paused main clock 100 ms a round so delayed posts fire, and sleeps so background
     * work advances. After 45 s it checks once more and fails.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 45_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    /**
     * Searches the activity window only, not dialogs. Only views visible along with all their
     * parents count.
     */
    private fun shown(text: String, root: View = activity.window.decorView) =
        ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.filter { it.isShown }

    private fun dialog() = ShadowDialog.getLatestDialog()

    /** Starts a watch: the start button, then the disclaimer's first acknowledgement. */
    private fun startWatching(fragment: TaskCenterFragment) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_100)) // the preload of the reward ad
        fragment.requireView().findViewById<View>(R.id.startAdBtn).performClick()
        (dialog() as AlertDialog).getButton(BUTTON_POSITIVE).performClick()
    }

    @Test
    fun serverTaskInfoFillsTheScreenAndTheFreeTaskIsTakenOnce() {
        logIn("13800000201", freeTask = false)
        ViewModelProvider(activity)[AdvViewModel::class.java].preloadInterstitial(activity) // as the main screen does
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_100))
        val fragment = openTaskCenter()
        // the config's pages list "task": an interstitial covers the content
        await { activity.findViewById<ViewGroup>(android.R.id.content).childCount == 2 }
        await { shown("0/5").size == 1 }
        val dots = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // One dot for each of the day's 5 ads.
        assertEquals(5, dots.childCount)
        await { shown("高级任务").size == 1 && shown("领取").size == 3 }

        // The latest dialog is the free task's. Claiming it plays the animation and leaves 2 claim
        // buttons.
        dialog().findViewById<View>(R.id.getBtn).performClick()
        await { dialog().findViewById<SVGAImageView>(R.id.svgaIv)?.drawable is SVGADrawable }
        await { shown("领取").size == 2 }
        fragment.requireView().findViewById<View>(R.id.myTaskListBtn).performClick()
        await { shown("0/3个工作日").size == 1 }
        // The free task dialog was shown only once.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.findViewById<View>(R.id.getBtn) != null })
        // A second fetch of the same task is refused, which shows the server recorded the first.
        assertEquals("新人任务已领取", runBlocking { ApiHolder.fetchTask("7").first().msg })
    }

    @Test
    fun aRewardAdRaisesTheServersCountAndTheDaysLastShowsTheCompletionDialog() {
        logIn("13800000202", ads = 4)
        val fragment = openTaskCenter()
        await { shown("4/5").size == 1 }
        val dots = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The first 4 dots are selected for the 4 ads already watched.
        assertEquals(listOf(true, true, true, true, false), (0 until 5).map { (dots.getChildAt(it) as ViewGroup).getChildAt(0).isSelected })
        startWatching(fragment)
        await { dialog().findViewById<View>(R.id.okBtn) != null }
        assertTrue(dialog().findViewById<TextView>(R.id.msgTv).text.startsWith("今日任务已完成"))
        await { shown("5/5").size == 1 }
    }

    @Test
    fun theDisclaimerGoesOnToTheVerificationBeforeTheConfiguredWatch() {
        logIn("13800000204", ads = 3) // the next watch is the config's 4th, verified first
        val config = ViewModelProvider(activity)[ConfigViewModel::class.java].apply { loadAppConfig() }
        val checks = ArrayList<LoadState>()
        ViewModelProvider(activity)[UserViewModel::class.java].realCheckResult.observeForever { it?.let { checks += it.state } }
        val fragment = openTaskCenter()
        await { shown("3/5").size == 1 && config.appConfig.value != null }
        startWatching(fragment)
        // Any state from the real-person check shows the watch went on to verification.
        await { checks.isNotEmpty() }
    }

    @Test
    fun withNoAdTheSelfHostedVideoCountsDownToAReward() {
        logIn("13800000203")
        // No ad fills, so the watch falls back to the self-hosted video.
        standin.ads.StandInAds.NO_FILL.addAll(listOf("gdt", "baidu", "mtg", "beizi", "iflytek", "jg"))
        val fragment = openTaskCenter()
        await { shown("0/5").size == 1 }
        startWatching(fragment)
        await { nav.currentDestination?.id == R.id.rewardAdvFragment }
        val timer = activity.findViewById<TextView>(R.id.timerTv)
        await { timer.text == "X" } // 17 s of real time
        // Once the timer shows X, tapping it ends the video and earns the reward.
        timer.performClick()
        await { shown("1/5").size == 1 }
    }
}
