package com.rennenor.app

import android.app.AlertDialog.BUTTON_NEGATIVE
import android.app.AlertDialog.BUTTON_POSITIVE
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.bun.miitmdid.core.MdidSdkHelper
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.rennenor.R
import com.rennenor.data.LoadStateData.LoadState
import com.rennenor.util.http.ApiHolder
import com.rennenor.util.http.RequestSigner
import com.rennenor.util.http.TestBackend
import com.rennenor.viewmodel.AccountViewModel
import com.rennenor.viewmodel.TaskViewModel
import com.rennenor.viewmodel.UserViewModel
import com.zx.sdk.ZxSDK
import java.io.File
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.rennenor.AppTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import standin.ads.StandInAds

/** The app as it starts: MainActivity against the stand-in server (TestBackend). */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [MainActivityTest.ShadowAppUtils::class],
    instrumentedPackages = ["com.blankj.utilcode.util"])
class MainActivityTest {
    /** exitApp and relaunchApp end the process: here they are only recorded. */
    @Implements(AppUtils::class)
    class ShadowAppUtils {
        companion object {
            /**
             * Shared by all tests in the class; setUp clears it.
             */
            val calls = ArrayList<String>()
            @JvmStatic @Implementation fun exitApp() { calls += "exit" }
            @JvmStatic @Implementation fun relaunchApp(isKillProcess: Boolean) { calls += "relaunch" }
        }
    }

    private val controllers = ArrayList<ActivityController<MainActivity>>()

    @Before
    fun setUp() {
        // The app reads its server from this property, so it is set before any activity is built.
        System.setProperty("rennenor.server", TestBackend.url)
        ShadowAppUtils.calls.clear()
        // Ad fills are reset so no-fill lists from an earlier test do not change which network
        // wins.
        StandInAds.reset()
        MdidSdkHelper.setId("oaid", "oaid-1") // the device's MSA id
        SPUtils.getInstance().clear(true) // utilcode keeps its preferences across tests
    }

    @After
    fun tearDown() {
        // Activities still held by a test are taken down so none keeps running into the next test.
        controllers.forEach { it.pause().stop().destroy() }
        // A carrier number set by the one-click login test must not carry over to later tests.
        System.clearProperty("onelogin.phone")
    }

    private fun launch(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).also { controllers += it }.setup().get()

    private fun idleUntil(done: () -> Boolean) {
        // Polls for up to 30 s, advancing the main looper 100 ms per round and sleeping briefly so
        // background threads such as network and image loading make progress.
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }

    private fun MainActivity.at(id: Int) = findNavController(R.id.nav_host_fragment).currentDestination?.id == id

    private fun agreement() = ShadowDialog.getLatestDialog() as AlertDialog

    /** Starts the app, agrees if asked, and waits for the main tabs (after the splash ad). */
    private fun startToTabs(): MainActivity = launch().also { a ->
        idleUntil { a.at(R.id.agreementDialogFragment) || a.at(R.id.mainFragment) }
        // The dialog appears only when no agreement version is stored yet, so answering it is
        // optional here.
        if (a.at(R.id.agreementDialogFragment)) agreement().getButton(BUTTON_POSITIVE).performClick()
        idleUntil { a.at(R.id.mainFragment) }
    }

    private fun texts(view: View): List<String> = when {
        // Only views really on screen count: shown and with a visible rect, so text in hidden or
        // clipped views is left out.
        !view.isShown || !view.getGlobalVisibleRect(Rect()) -> listOf()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> listOf()
    }

    private fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The start command (README): first run, agreement, splash ad, main tabs; prints the screen and saves a screenshot. */
    @Test
    @Config(qualifiers = "+h800dp") // tall enough for the first mall items
    fun start() {
        val first = launch()
        idleUntil { first.at(R.id.agreementDialogFragment) }
        agreement().getButton(BUTTON_POSITIVE).performClick()
        idleUntil { first.at(R.id.mainFragment) }
        idleUntil { SPUtils.getInstance().getInt("KEY_SIGNED_AGREEMENT_VERSION") == 1 } // the server's privacy version
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // let it settle
        val mallImage = { (first.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0) as ViewGroup?)?.getChildAt(0) as ImageView? }
        idleUntil { first.findViewById<ImageView>(R.id.bannerIV)?.drawable != null && mallImage()?.drawable != null } // loaded on Glide's threads
        val root = first.window.decorView
        println("screen: " + texts(root))
        assertTrue(texts(root).containsAll(listOf("首页", "我的", "商城推荐")))
        // The screenshot.dir property chooses the folder; without it, target/screenshots under the
        // working directory.
        val png = File(System.getProperty("screenshot.dir") ?: "target/screenshots", "start.png")
        png.parentFile.mkdirs()
        // Real pixels come from the native graphics mode set on the class.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${png.absolutePath}")

        // a later start with the same version does not ask again
        controllers.removeAt(0).pause().stop().destroy()
        val later = launch()
        // check fails at once if the agreement dialog appears at any point during the wait.
        idleUntil { check(!later.at(R.id.agreementDialogFragment)); later.at(R.id.mainFragment) }
    }

    /**
     * The ad layer gets the device's OAID; starts again in the same process each show their own splash ad, not one the start
     * before left loaded, and one left within the second before its splash ad shows skips the ad.
     */
    @Test
    fun secondStartShowsItsOwnSplashAd() {
        startToTabs() // GDT wins; JG and BeiZi stay loaded for this activity
        assertEquals("oaid-1", ZxSDK.oaid)
        // Each round adds networks with no fill, so the next in line must win: JG once gdt, baidu
        // and iflytek have none, then BeiZi once jg has none too.
        for ((noFill, winner) in listOf(listOf("gdt", "baidu", "iflytek") to "JG", listOf("jg") to "BeiZi")) {
            StandInAds.NO_FILL += noFill
            // The previous activity is destroyed first; an ad it left loaded must not be shown by
            // the new one.
            controllers.removeAt(0).pause().stop().destroy()
            val again = launch()
            val container = again.findViewById<ViewGroup>(R.id.advContainer)
            // The splash ad is a single child whose text begins with the winning network's name.
            idleUntil { container.childCount == 1 }
            assertTrue((container.getChildAt(0) as TextView).text.startsWith(winner))
            idleUntil { again.at(R.id.mainFragment) }
        }
        controllers.removeAt(0).pause().stop().destroy()
        // A start destroyed right after setup, before its splash ad shows; the 2 s idle lets
        // whatever it scheduled run after the destroy.
        Robolectric.buildActivity(MainActivity::class.java).setup().pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    @Test
    fun disagreeExits() {
        val a = launch()
        idleUntil { a.at(R.id.agreementDialogFragment) }
        // Refusing exits and stores no agreement version; -1 is only the read default.
        agreement().getButton(BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("exit"), ShadowAppUtils.calls)
        assertEquals(-1, SPUtils.getInstance().getInt("KEY_SIGNED_AGREEMENT_VERSION", -1))
    }

    @Test
    fun mineLogsInByOneClickThroughTheServerAndShowsUserAndAccount() {
        val a = startToTabs()
        // Index 1 is the Mine tab.
        a.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = 1
        shadowOf(Looper.getMainLooper()).idle()
        val loginBtn = a.findViewById<View>(R.id.loginBtn)
        // no number from the carrier: the code login screen, with the agreement links
        loginBtn.performClick()
        // With no onelogin.phone property there is no carrier number, so the click opens
        // LoginActivity.
        val intent = shadowOf(a).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, intent.component?.className)
        assertEquals("${TestBackend.url}web/ant_privacy", intent.getStringExtra("KEY_PRIVACY_URL"))
        // the carrier reports the number: its token logs in
        System.setProperty("onelogin.phone", "13900000007")
        loginBtn.performClick()
        // The one-click page is a dialog; single() below fails unless exactly one view shows the
        // one-click button text.
        val page = ShadowDialog.getLatestDialog()
        ArrayList<View>().also { page.window!!.decorView.findViewsWithText(it, "本机号码一键登录", View.FIND_VIEWS_WITH_TEXT) }
            .single().performClick()
        val root = a.window.decorView
        idleUntil { texts(root).containsAll(listOf("用户0007", "139****0007", "0.00")) }
        assertFalse(page.isShowing)
        assertTrue(SPUtils.getInstance().getString("KEY_USER").contains("13900000007"))
    }

    @Test
    fun serverCodes4010And4000ShowTheirDialogs() {
        val user = TestBackend.signUp("13900000011")
        // A stored user makes the app start already logged in as that user.
        SPUtils.getInstance().put("KEY_USER", GsonUtils.toJson(user))
        val a = startToTabs()
        val vms = ViewModelProvider(a)
        // 4010: the real-person dialog; its button runs the ZIM check to the server
        vms[TaskViewModel::class.java].loadTaskInfo()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val rp = ShadowDialog.getLatestDialog()
        assertEquals("请先完成实人认证", rp.text(R.id.msgTv))
        val states = ArrayList<LoadState>()
        // The observer is attached before the click so no state is missed.
        vms[UserViewModel::class.java].zimFacadeResult.observeForever { it?.let { states += it.state } }
        rp.findViewById<View>(R.id.authBtn).performClick()
        idleUntil { LoadState.COMPLETE in states }
        assertTrue(runBlocking { ApiHolder.loadUser().first().data!!.isAuth() })
        // 4000: the auth dialog; its button leads to the main tabs from where it opened
        RequestSigner.signSuffix = "wrong"
        try {
            vms[AccountViewModel::class.java].loadAccountInfo()
            // Waits for a dialog other than the real-person one.
            idleUntil { ShadowDialog.getLatestDialog() != rp }
        } finally {
            RequestSigner.signSuffix = ""
        }
        val auth = ShadowDialog.getLatestDialog()
        assertEquals("签名错误", auth.text(R.id.msgTv))
        auth.findViewById<View>(R.id.authBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(auth.isShowing)
        assertTrue(a.at(R.id.mainFragment))
    }

    @Test
    fun serverCode3000ClearsTheStoredUser() {
        // The expired token makes the server answer 3000.
        SPUtils.getInstance().put("KEY_USER", """{"id":"1","mobile":"13900000099","jwt_token":"expired"}""")
        startToTabs()
        idleUntil { SPUtils.getInstance().getString("KEY_USER") == "" }
        // After clearing the user, the app relaunches; ShadowAppUtils only records this.
        idleUntil { ShadowAppUtils.calls == listOf("relaunch") }
    }
}
