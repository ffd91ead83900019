package com.rennenor.app

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dorvitra.util.QiNiuUtil
import com.luck.picture.lib.config.Crop
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.rennenor.R
import com.rennenor.data.User
import com.rennenor.util.http.ApiHolder
import com.rennenor.util.http.TestBackend
import com.rennenor.viewmodel.ConfigViewModel
import com.rennenor.viewmodel.UserViewModel
import java.io.File
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.rennenor.AppTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class SettingsScreensTest {
    private lateinit var activity: AppCompatActivity
    private lateinit var host: NavHostFragment
    /**
     * Every read runs pending main-looper work first, so it returns the view of the fragment
     * navigated to last.
     */
    private val shown: View
        get() {
            shadowOf(Looper.getMainLooper()).idle() // pending fragment transactions
            return host.childFragmentManager.primaryNavigationFragment!!.requireView()
        }
    private val userViewModel get() = ViewModelProvider(activity)[UserViewModel::class.java]

    @Before
    fun setUp() {
        // Read for its side effect of setting up TestBackend before any request is made.
        TestBackend.url
        SPUtils.getInstance().clear() // utilcode keeps its preferences across tests
    }

    /** The logged-in app (as after a login, with the config loaded as at start) on the real nav graph, starting at destination. */
    private fun open(user: User, destination: Int) {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The login happens before the graph is set, so the start destination sees a logged-in
        // user.
        userViewModel.loginSuccess(user)
        ViewModelProvider(activity)[ConfigViewModel::class.java].loadAppConfig()
        host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        // Only the start destination is replaced, so the screen under test keeps the real graph's
        // actions.
        host.navController.graph = host.navController.navInflater.inflate(R.xml.nav_graph).apply { setStartDestination(destination) }
        // Screens are used only once the user's qiniuToken has arrived.
        TestBackend.awaitMain { userViewModel.user.value?.data?.qiniuToken?.isNotEmpty() == true }
    }

    /** The main tabs' Mine tab. */
    private fun openMine(user: User) {
        open(user, R.id.mainFragment)
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = 1
    }

    private fun click(id: Int) = shown.findViewById<View>(id).performClick()
    private fun shownText(text: String) =
        ArrayList<View>().also { shown.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
    /**
     * The user as the server now holds it, not the app's cached copy.
     */
    private fun server() = runBlocking { ApiHolder.loadUser().first().data!! }

    @Test
    fun aNicknameChangeReachesTheServerAndShowsOnMineAfterReload() {
        val user = TestBackend.signUp("13700000001")
        openMine(user)
        click(R.id.goUserInfoBtn)
        click(R.id.changeNickNameBtn)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<TextView>(R.id.et)!!.text = "新昵称"
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Waits until the app has handled the change and the server holds the new nickname.
        TestBackend.awaitMain { userViewModel.changUserInfoResult.value == null && server().nickname == "新昵称" }

        // A new activity starts from the user as it logged in, so the new nickname can only come
        // from reloaded server data.
        openMine(user) // a new start, from the user as it logged in
        TestBackend.awaitMain { shownText("新昵称") }
        assertTrue(shownText("新昵称"))
    }

    /** Records what the crop screen hands back, as PictureSelector's own fragment receives it. */
    class CropResult : Fragment() {
        var data: Intent? = null

        @Deprecated("as the crop screen's result arrives")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            // Other request codes are ignored.
            if (requestCode == Crop.REQUEST_CROP) this.data = data
        }
    }

    @Test
    fun anAvatarPickedAndCroppedIsUploadedAndItsUrlSavedOnTheServer() {
        // Uploads go to TestBackend's files/ path.
        System.setProperty("qiniu.upHost", TestBackend.url + "files/")
        QiNiuUtil.init("avatar", "standinQiniuKey1") // as the app's start does
        open(TestBackend.signUp("13700000002"), R.id.userInfoFragment)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // PictureSelector ignores taps in its first 600 ms of uptime
        click(R.id.changeAvatarBtn)
        // the screen's PictureSelector set-up: its crop engine and result listener (the picker's own UI is not run)
        val selector = SelectorProviders.getInstance().selectorConfig

        val picked = File(activity.cacheDir, "picked.png")
        picked.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val cropped = File(activity.cacheDir, "cropped.jpg")
        val result = CropResult()
        activity.supportFragmentManager.beginTransaction().add(result, "crop").commitNow()
        // Runs the screen's crop engine directly; its result returns to the CropResult fragment
        // through onActivityResult.
        selector.cropFileEngine.onStartCrop(result, Uri.fromFile(picked), Uri.fromFile(cropped), arrayListOf(picked.path), Crop.REQUEST_CROP)
        TestBackend.awaitMain { result.data != null }
        assertEquals(Uri.fromFile(cropped), Crop.getOutput(result.data!!))
        val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }.also { BitmapFactory.decodeFile(cropped.path, it) }
        // A 40×30 picture is cropped to a square of the shorter side: 30×30.
        assertEquals(30 to 30, size.outWidth to size.outHeight)

        // Hands the cropped file to the screen's result listener as the picker would; the cut file
        // is what gets uploaded.
        selector.onResultCallListener.onResult(arrayListOf(LocalMedia.create().apply {
            realPath = picked.path
            cutPath = cropped.path
            isCut = true
        }))
        TestBackend.awaitMain { userViewModel.user.value?.data?.avatar?.isNotEmpty() == true }
        val avatar = server().avatar
        assertTrue(avatar, avatar.startsWith(TestBackend.url + "files/avatar/"))
        // The stored bytes must equal the cropped file's bytes exactly.
        assertArrayEquals(cropped.readBytes(), URL(avatar).readBytes())
        assertEquals(avatar, userViewModel.user.value?.data?.avatar)
    }

    @Test
    fun aReferrerSetMakesTheUserItsFanAndTheReferrersPagedListShowsIt() {
        val referrer = TestBackend.signUp("13700000010")
        // 24 earlier fans, 13700000100 to 13700000123, fill the first page, so the total reaches
        // 25 only after the second page loads.
        repeat(24) { TestBackend.signUp("137000001%02d".format(it), refer = referrer.mobile) }
        val fan = TestBackend.signUp("13700000011")
        open(fan, R.id.userInfoFragment)
        click(R.id.setReferrerBtn)
        shown.findViewById<TextView>(R.id.referrerEt).text = referrer.mobile
        click(R.id.confirmBtn)
        TestBackend.awaitMain { userViewModel.user.value?.data?.hasReferrer() == true }
        // Setting the referrer keeps the user on the user-info screen.
        assertEquals(R.id.userInfoFragment, host.navController.currentDestination?.id)
        // The referrer's number is shown masked.
        assertTrue(shownText("137****0010"))

        open(referrer, R.id.myFansFragment)
        val adapter = shown.findViewById<RecyclerView>(R.id.recyclerView).adapter as MyFansAdapter
        TestBackend.awaitMain { adapter.data.size == 24 }
        // Loads the next page, as scrolling to the end would.
        adapter.loadMoreModule.loadMoreToLoading() // scrolled to the end: the second page
        TestBackend.awaitMain { adapter.data.size == 25 }
        assertTrue(adapter.data.any { it.mobile == fan.mobile })
    }

    @Test
    fun inviteFriendsSharesTheServersLinkWithItsQrCode() {
        val user = TestBackend.signUp("13700000005")
        open(user, R.id.inviteFriendsFragment)
        TestBackend.awaitMain { shown.findViewById<ImageView>(R.id.qrCodeIv).drawable != null }
        click(R.id.shareBtn)
        // The share goes through a chooser; the share intent itself is its EXTRA_INTENT.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(runBlocking { ApiHolder.recommendUrl(user.id).first().data }, share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun theNoticeDialogShowsItsTextAndOpensItsLink() {
        open(TestBackend.signUp("13700000006"), R.id.settingFragment)
        val link = TestBackend.url + "web/notice"
        // the arguments Home opens it with
        host.navController.navigate(R.id.noticeDialogFragmentDialog, MainFragmentDirections.actionToNoticeDialog("公告", "请查看", "", link).arguments)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("请查看", dialog.findViewById<TextView>(R.id.messageTv).text.toString())
        dialog.findViewById<View>(R.id.okBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.webViewFragment, host.navController.currentDestination?.id)
        // The dialog's link is passed to the web view destination as KEY_URL.
        assertEquals(link, host.navController.currentBackStackEntry?.arguments?.getString("KEY_URL"))
    }

    @Test
    fun closingTheAccountWithTheIssuedCodeRemovesItOnTheServerAndReturnsToLoggedOutMine() {
        val user = TestBackend.signUp("13700000003")
        openMine(user)
        click(R.id.settingBtn)
        click(R.id.closeAccountBtn)
        click(R.id.getCodeBtn)
        // The code exists only once the request has reached the server; code() throws before that.
        TestBackend.awaitMain { runCatching { TestBackend.code("destroy", user.mobile) }.isSuccess }
        shown.findViewById<TextView>(R.id.codeEt).text = TestBackend.code("destroy", user.mobile)
        click(R.id.confirmBtn)
        TestBackend.awaitMain { userViewModel.user.value?.data == null }
        // The server no longer knows the number, so a login code request for it is refused with
        // this message.
        assertEquals("该手机号未注册", runBlocking { ApiHolder.sendLoginVerifyCode(user.mobile).first().msg })
        assertEquals("", SPUtils.getInstance().getString("KEY_USER"))
        assertEquals(R.id.mainFragment, host.navController.currentDestination?.id)
        assertTrue(shown.findViewById<View>(R.id.loginBtn).isShown)
    }

    @Test
    fun signOutClearsTheStoredUserAndReturnsToLoggedOutMine() {
        openMine(TestBackend.signUp("13700000004"))
        click(R.id.settingBtn)
        // Checked before sign-out, so the empty string below shows that the user was cleared.
        assertTrue(SPUtils.getInstance().getString("KEY_USER").isNotEmpty())
        click(R.id.signOutBtn)
        assertEquals("", SPUtils.getInstance().getString("KEY_USER"))
        assertNull(userViewModel.user.value?.data)
        assertEquals(R.id.mainFragment, host.navController.currentDestination?.id)
        assertTrue(shown.findViewById<View>(R.id.loginBtn).isShown)
    }
}
