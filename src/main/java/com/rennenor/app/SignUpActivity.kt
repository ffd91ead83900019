/*
 * Handles phone-number sign-up with an SMS code, then hands the logged-in user back to the calling
 * activity. Every edit to the phone or code field, and every change to the agreement checkbox,
 * runs checkEnable, which decides whether the login and get-code buttons can be used. The get-code
 * button asks the view model for a code, and once that load completes a 60-step countdown starts
 * under the key "KEY_GET_CODER_TIMER", which checkEnable also reads. A login click goes through
 * the agreement check first, then calls signUpAndLogin, and the loginUser observer finishes the
 * activity with RESULT_OK when sign-up succeeds.
 */
package com.rennenor.app

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.rennenor.R
import com.rennenor.databinding.AgreementDialogBinding
import com.rennenor.databinding.SignUpActivityBinding
import com.rennenor.viewmodel.SignUpViewModel
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.ishumei.smantifraud.SmAntiFraud
import com.dorvitra.util.TimerUtil
import com.dorvitra.util.UuidUtil

class SignUpActivity: AppCompatActivity() {

    lateinit var binding: SignUpActivityBinding
    /**
     * viewModels() scopes the view model to this activity, so its LiveData survives configuration
     * changes.
     */
    private val signUpViewModel: SignUpViewModel by viewModels()
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.sign_up_activity)
        binding.goLoginBtn.setOnClickListener {
            finish()
        }
        binding.backBtn.setOnClickListener {
            finish()
        }
        // The phone and code watchers only use afterTextChanged, which re-checks both buttons
        // after each edit.
        binding.phoneNumberEt.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkEnable()
            }

        })
        binding.codeEt.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkEnable()
            }

        })
        // The checkbox does not feed loginBtn.isEnabled. It only sets isSelected, so an unchecked
        // box still lets the button be clicked, and the click opens the agreement dialog.
        binding.agreementCb.setOnCheckedChangeListener { _, _ ->
            checkEnable()
        }
        // These are local functions so that the dialog's links can reuse them. Each URL comes from
        // an intent extra and is passed on even when that extra is absent.
        fun goAgreement(v: View) {
            WebViewActivity.start(this@SignUpActivity, intent.getStringExtra("KEY_AGREEMENT_URL"))
        }
        binding.agreementBtn.setOnClickListener(::goAgreement)
        fun goPrivacy(v: View) {
            WebViewActivity.start(this@SignUpActivity, intent.getStringExtra("KEY_PRIVACY_URL"))
        }
        binding.privacyBtn.setOnClickListener(::goPrivacy)
        binding.loginBtn.setOnClickListener {
            // isSelected mirrors the checkbox, because checkEnable sets it.
            if (!it.isSelected) {
                val agreementDialogBinding = AgreementDialogBinding.inflate(layoutInflater, null, false)
                val dialog = AlertDialog.Builder(this@SignUpActivity)
                    .setView(agreementDialogBinding.root)
                    .setNegativeButton("不同意", null)
                    .setPositiveButton("同意并继续") { _, _ ->
                        binding.agreementCb.isChecked = true
                        // Checking the box triggers checkEnable, which sets isSelected to true.
                        // performClick then re-enters this listener, which now skips the dialog
                        // and submits.
                        binding.loginBtn.performClick()
                    }.show()
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
                    ContextCompat.getColor(
                        this@SignUpActivity,
                        R.color.text_color_c
                    )
                )
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
                    ContextCompat.getColor(
                        this@SignUpActivity,
                        R.color.text_color_d
                    )
                )
                agreementDialogBinding.agreementBtn.setOnClickListener(::goAgreement)
                agreementDialogBinding.privacyBtn.setOnClickListener(::goPrivacy)
                // This returns only from the click lambda and skips the sign-up request.
                return@setOnClickListener
            }
            val phoneNumber = binding.phoneNumberEt.text.toString()
            val code = binding.codeEt.text.toString()
            val uuid = UuidUtil.getUniqueID(this@SignUpActivity)
            val invitationPhoneNumber = binding.invitationPhoneNumberEt.text.toString()
            // A device id is sent only when the extra equals 1. With the default of 0 an empty
            // string is sent.
            val needDeviceId = intent.getIntExtra("KEY_NEED_DEVICE_ID", 0)
            val deviceId = if (needDeviceId == 1) SmAntiFraud.getDeviceId() else ""
            signUpViewModel.signUpAndLogin(
                phoneNumber,
                code,
                uuid,
                invitationPhoneNumber,
                deviceId
            )
        }
        binding.getCodeBtn.setOnClickListener {
            signUpViewModel.getSignUpCode(binding.phoneNumberEt.text.toString())
        }
        signUpViewModel.loadState.observe(this) {
            it?.bindProgressBar(binding.progressBar)?.onComplete(true) {
                binding.codeEt.requestFocus()
                KeyboardUtils.showSoftInput(binding.codeEt)
                // The callback receives progress. At 60 the original label is restored; otherwise
                // the label shows the seconds left, so progress 15 shows "(45)秒". Each tick calls
                // checkEnable, so the get-code button stays disabled while the timer exists.
                TimerUtil.getTimer("KEY_GET_CODER_TIMER", 60) { progress ->
                    if (progress == 60) {
                        binding.getCodeBtn.text = "获取验证码"
                    } else {
                        binding.getCodeBtn.text = "(${60 - progress})秒"
                    }
                    checkEnable()
                }
            }
        }
        signUpViewModel.loginUser.observe(this) {
            // While loading, the button is disabled and shows a busy label. On success the user is
            // returned under KEY_USER. On error the button's label and enabled state are restored.
            it?.bindProgressBar(binding.progressBar)?.onLoading {
                binding.loginBtn.isEnabled = false
                binding.loginBtn.text = "登录中..."
            }?.onComplete(true) {
                setResult(RESULT_OK, Intent().apply {
                    putExtra("KEY_USER", it.data)
                })
                finish()
            }?.onError {
                binding.loginBtn.text = "登录"
                binding.loginBtn.isEnabled = true
            }
        }
    }

    /**
     * Login is enabled only when the phone passes isMobileSimple and the code is not blank.
     * Get-code needs a valid phone and no running countdown timer.
     */
    fun checkEnable() {
        val phoneNumber = binding.phoneNumberEt.text.toString()
        val code = binding.codeEt.text.toString()
        val isSelected = binding.agreementCb.isChecked
        val isPhoneValid = RegexUtils.isMobileSimple(phoneNumber)
        binding.loginBtn.isEnabled = isPhoneValid && code.isNotBlank()
        binding.loginBtn.isSelected = isSelected
        binding.getCodeBtn.isEnabled = isPhoneValid && !TimerUtil.hasTimer("KEY_GET_CODER_TIMER")
    }


}
