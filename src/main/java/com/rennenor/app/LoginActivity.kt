/*
 * Runs a phone-number and verification-code sign-in screen and returns the signed-in user to its
 * caller. Text and checkbox listeners call checkEnable to keep the buttons in step with the
 * inputs. LoginViewModel does the network work, and its two LiveData streams drive the progress
 * bar, the resend countdown and the final result. The agreement and privacy URLs and the device-ID
 * flag are read from the starting intent and passed on to SignUpActivity. A successful sign-up
 * also finishes this screen with its result.
 */
package com.rennenor.app

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.rennenor.R
import com.rennenor.databinding.AgreementDialogBinding
import com.rennenor.databinding.LoginActivityBinding
import com.rennenor.viewmodel.LoginViewModel
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.ishumei.smantifraud.SmAntiFraud
import com.dorvitra.util.TimerUtil
import com.dorvitra.util.UuidUtil

class LoginActivity : AppCompatActivity() {
    lateinit var binding: LoginActivityBinding
    private val loginViewModel: LoginViewModel by viewModels()

    /**
     * Recomputes every button state from the current inputs, so any change to an input must be
     * followed by a call to this method.
     */
    fun checkEnable() {
        val phoneNumber = binding.phoneNumberEt.text.toString()
        val code = binding.codeEt.text.toString()
        val agreement = binding.agreementCb.isChecked
        val isPhoneNumber = RegexUtils.isMobileSimple(phoneNumber)
        binding.loginBtn.isEnabled = isPhoneNumber && code.isNotBlank()
        // The agreement checkbox is recorded as the login button's selected state, not its enabled
        // state, so the button can still be tapped when unchecked and the click handler then asks
        // for consent.
        binding.loginBtn.isSelected = agreement
        // The code button stays disabled while the named countdown exists, even if the number is
        // valid.
        binding.getCodeBtn.isEnabled = isPhoneNumber && !TimerUtil.hasTimer("KEY_GET_CODER_TIMER")
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.login_activity)
        binding.backBtn.setOnClickListener {
            finish()
        }
        binding.phoneNumberEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkEnable()
            }
        })
        binding.codeEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkEnable()
            }
        })
        binding.agreementCb.setOnCheckedChangeListener { buttonView, isChecked ->
            checkEnable()
        }
        // Local helpers that open the URLs passed in by the caller; they are shared by the screen
        // links and the consent dialog links.
        fun goAgreement(v: View) {
            WebViewActivity.start(this, intent.getStringExtra("KEY_AGREEMENT_URL"))
        }

        fun goPrivacy(v: View) {
            WebViewActivity.start(this, intent.getStringExtra("KEY_PRIVACY_URL"))
        }
        binding.agreementBtn.setOnClickListener {
            goAgreement(it)
        }
        binding.privacyBtn.setOnClickListener {
            goPrivacy(it)
        }
        binding.loginBtn.setOnClickListener {
            // For example, with a valid number and code but the box unchecked, the tap opens the
            // consent dialog instead of logging in.
            if (!it.isSelected) {
                val agreementDialogBinding =
                    AgreementDialogBinding.inflate(layoutInflater, null, false)
                val dialog = AlertDialog.Builder(this)
                    .setView(agreementDialogBinding.root)
                    .setNegativeButton("不同意", null)
                    .setPositiveButton("同意并继续") { _, _ ->
                        binding.agreementCb.isChecked = true
                        // Checking the box first runs checkEnable, which marks the button
                        // selected, so this repeated click passes the gate and logs in.
                        binding.loginBtn.performClick()
                    }
                    .show()
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                    .setTextColor(ContextCompat.getColor(this, R.color.text_color_c))
                dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(ContextCompat.getColor(this, R.color.text_color_d))
                agreementDialogBinding.agreementBtn.setOnClickListener {
                    goAgreement(it)
                }
                agreementDialogBinding.privacyBtn.setOnClickListener {
                    goPrivacy(it)
                }
                // Stops here so no login request is sent until consent is given.
                return@setOnClickListener
            }
            val phoneNumber = binding.phoneNumberEt.text.toString()
            val code = binding.codeEt.text.toString()
            val phoneId = UuidUtil.getUniqueID(this)
            // A device ID is fetched only when the caller passed 1; otherwise an empty string is
            // sent.
            val deviceId =
                if (intent.getIntExtra("KEY_NEED_DEVICE_ID", 0) == 1) SmAntiFraud.getDeviceId() else ""
            loginViewModel.login(phoneNumber, code, phoneId, deviceId)
        }
        binding.getCodeBtn.setOnClickListener {
            loginViewModel.getLoginCode(binding.phoneNumberEt.text.toString())
        }
        // Registered during onCreate, because result launchers must exist before the activity is
        // started.
        val getSignUpResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    // Passes the sign-up result straight back to this screen's own caller.
                    setResult(Activity.RESULT_OK, it.data)
                    finish()
                }
            }
        binding.signUpBtn.setOnClickListener {
            val intent = Intent(this, SignUpActivity::class.java)
            intent.putExtra(
                "KEY_AGREEMENT_URL",
                this.intent.getStringExtra("KEY_AGREEMENT_URL")
            )
            intent.putExtra(
                "KEY_PRIVACY_URL",
                this.intent.getStringExtra("KEY_PRIVACY_URL")
            )
            intent.putExtra(
                "KEY_NEED_DEVICE_ID",
                this.intent.getIntExtra("KEY_NEED_DEVICE_ID", 0)
            )
            getSignUpResult.launch(intent)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
        loginViewModel.loadState.observe(this) {
            // The countdown starts only after the code request completes, and focus moves to the
            // code field.
            it?.bindProgressBar(binding.progressBar)?.onComplete(true) {
                binding.codeEt.requestFocus()
                KeyboardUtils.showSoftInput(binding.codeEt)
                TimerUtil.getTimer("KEY_GET_CODER_TIMER", 60) {
                    // The tick value counts against 60, so a tick of 45 shows "(15)秒". At 60 the
                    // original label returns, and checkEnable re-enables the button once the timer
                    // is gone.
                    if (it == 60) binding.getCodeBtn.text = "获取验证码"
                    else binding.getCodeBtn.text = "(${60 - it})秒"
                    checkEnable()
                }
            }
        }
        loginViewModel.loginUser.observe(this) {
            it?.bindProgressBar(binding.progressBar)
                ?.onLoading {
                    // Blocks repeat taps while the request runs; onError restores the button.
                    binding.loginBtn.isEnabled = false
                    binding.loginBtn.text = "登录中..."
                }
                ?.onComplete(true) {
                    val intent = Intent()
                    // The user data goes back under KEY_USER with RESULT_OK.
                    intent.putExtra("KEY_USER", it.data)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
                ?.onError {
                    binding.loginBtn.text = "登录"
                    binding.loginBtn.isEnabled = true
                }
        }
    }
}
