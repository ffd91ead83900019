/*
 * Hosts the navigation graph and registers a response callback with ResponseUtil so that network
 * errors and invalid tokens show up as dialogs over the current screen. onError hands the message
 * to AuthDialogHelper, along with the nav controller and a direction back to the main fragment.
 * onTokenInvalid inflates its own dialog: confirming starts userViewModel's check, and cancelling
 * closes the dialog and navigates up. Both paths share one lazily created AlertDialog.Builder.
 */
package com.rennenor.app

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import app.auth.AuthDialogHelper
import com.rennenor.R
import com.rennenor.app.taskcenter.TaskCenterFragmentDirections
import com.rennenor.databinding.MainActivityBinding
import com.rennenor.databinding.RpDiaologBinding
import com.rennenor.util.http.ResponseUtil
import com.rennenor.viewmodel.UserViewModel

class MainActivity : AppCompatActivity() {
    private val userViewModel: UserViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<MainActivityBinding>(
            this@MainActivity,
            R.layout.main_activity
        )
        // Registered after setContentView, so the nav host view already exists when a handler
        // calls findNavController(R.id.nav_host_fragment).
        ResponseUtil.addResponseCallback(this, object : ResponseUtil.ResponseCallback {

            override fun onError(msg: String) {
                AuthDialogHelper.showAuthDialog(
                    msg = msg,
                    layoutInflater,
                    zimFacadeDialog,
                    findNavController(R.id.nav_host_fragment),
                    TaskCenterFragmentDirections.actionToMainFragment(),
                    isFinish = true
                )
            }

            override fun onTokenInvalid(msg: String) {
                val binding = RpDiaologBinding.inflate(layoutInflater, null, false)
                // The builder is shared with onError, so setView replaces whatever view was set
                // before, and show() builds a new dialog from the builder's current settings.
                val dialog = zimFacadeDialog.setView(binding.root)
                    .setCancelable(false)
                    .show()
                with(binding) {
                    msgTv.text = msg
                    // A transparent window background lets the inflated layout's own background
                    // show instead of the default dialog frame.
                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialog.setCanceledOnTouchOutside(false)
                    authBtn.setOnClickListener {
                        userViewModel.startRpCheck()
                        dialog.dismiss()
                    }
                    cancelBtn.setOnClickListener {
                        dialog.dismiss()
                        // Cancelling also leaves the current destination, not just the dialog.
                        findNavController(R.id.nav_host_fragment).navigateUp()
                    }
                }
            }

            // Captcha verification needs no handling here.
            override fun onCaptchaVerified() {}
        })
    }

    /**
     * Lazy because it needs the activity as Context; it is first built inside a callback, after
     * onCreate has run.
     */
    private val zimFacadeDialog by lazy { AlertDialog.Builder(this) }
}
