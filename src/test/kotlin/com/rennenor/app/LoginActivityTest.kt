package com.rennenor.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SPUtils
import com.rennenor.R
import com.rennenor.data.User
import com.rennenor.util.http.ApiHolder
import com.rennenor.util.http.TestBackend
import com.rennenor.viewmodel.UserViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.rennenor.AppTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class LoginActivityTest {

    /**
     * Waits until the activity finishes, then reads the User it returned under KEY_USER with
     * RESULT_OK.
     */
    private fun returnedUser(activity: Activity): User {
        TestBackend.awaitMain { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        return shadowOf(activity).resultIntent.getSerializableExtra("KEY_USER") as User
    }

    /**
     * Text of the latest toast's standard message view; null when no toast was shown.
     */
    private fun toast() = (ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message))?.text?.toString()

    @Test
    fun loginWithTheIssuedCodeReturnsTheUserAndAWrongCodeShowsTheServersMessage() {
        val user = TestBackend.signUp("13800000101")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Code and agreement are set first, so the disabled button is due to the missing phone
        // number alone.
        login.binding.codeEt.setText("123456")
        login.binding.agreementCb.isChecked = true
        assertFalse(login.binding.loginBtn.isEnabled) // no phone number yet
        login.binding.phoneNumberEt.setText(user.mobile)
        login.binding.getCodeBtn.performClick()
        // The countdown label after its first tick shows that the code request went out.
        TestBackend.awaitMain { login.binding.getCodeBtn.text == "(59)秒" }
        assertFalse(login.binding.getCodeBtn.isEnabled)
        val code = TestBackend.code("login", user.mobile)
        // Any code but the issued one is wrong; switching to 111111 covers an issued code of
        // 000000.
        login.binding.codeEt.setText(if (code == "000000") "111111" else "000000")
        login.binding.loginBtn.performClick()
        // The button is enabled again once the failed request returns, so the toast is read only
        // after that.
        TestBackend.awaitMain { login.binding.loginBtn.isEnabled }
        assertEquals("验证码错误", toast())
        login.binding.codeEt.setText(code)
        login.binding.loginBtn.performClick()
        assertEquals(user.id, returnedUser(login).id)
    }

    @Test
    fun aLoginAfterAPageWasOpenedSignsTheRequestsForTheUser() {
        val user = TestBackend.signUp("13800000105")
        // No stored user, so the login comes from loginSuccess below alone.
        SPUtils.getInstance().remove("KEY_USER")
        // MainActivity's part: its UserViewModel, logged out; a page opened and left; then the login result
        val userViewModel = ViewModelProvider(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())[UserViewModel::class.java]
        // A web page is created and destroyed before the login; the request made afterwards must
        // still be made as the new user.
        Robolectric.buildActivity(WebViewActivity::class.java,
            Intent().putExtra(WebViewFragment.KEY_URL, TestBackend.url + "web/agreement")).setup().destroy()
        userViewModel.loginSuccess(user)
        assertEquals(user.mobile, runBlocking { ApiHolder.loadUser().first().data?.mobile })
    }

    @Test
    fun signUpWithAnInviterMakesTheNewUserTheInvitersFan() {
        val inviter = TestBackend.signUp("13800000102")
        val signUp = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
        assertFalse(signUp.binding.loginBtn.isEnabled) // an empty form
        signUp.binding.phoneNumberEt.setText("13800000103")
        signUp.binding.invitationPhoneNumberEt.setText(inviter.mobile)
        signUp.binding.getCodeBtn.performClick()
        // The code exists only once the request has reached the server; code() throws until then,
        // so it is polled.
        TestBackend.awaitMain { runCatching { TestBackend.code("sign", "13800000103") }.isSuccess }
        signUp.binding.codeEt.setText(TestBackend.code("sign", "13800000103"))
        signUp.binding.agreementCb.isChecked = true
        signUp.binding.loginBtn.performClick()
        assertEquals("13800000103", returnedUser(signUp).mobile)
        val fans = runBlocking { ApiHolder.getMyFans(1, 24).first().data!!.list }
        assertEquals(listOf("13800000103"), fans.map { it.mobile })
    }

    @Test
    fun theAgreementLinkOfTheDialogOpensTheWebPage() {
        val url = TestBackend.url + "web/agreement"
        val login = Robolectric.buildActivity(LoginActivity::class.java,
            Intent().putExtra("KEY_AGREEMENT_URL", url)).setup().get()
        login.binding.phoneNumberEt.setText("13800000104")
        login.binding.codeEt.setText("123456")
        // With the agreement unticked, the login button opens the agreement dialog instead of
        // sending the login.
        login.binding.loginBtn.performClick() // the agreement is not ticked yet
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<TextView>(R.id.agreementBtn)!!.performClick()
        val started = shadowOf(login).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        val page = Robolectric.buildActivity(WebViewActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // startsWith, since the loaded url may carry appended parameters.
        assertTrue(shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl.startsWith(url))
    }
}
