package app.auth

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.rennenor.databinding.AuthDiaologBinding

object AuthDialogHelper {
    /**
     * 认证提示框：确认后按directions跳转；isFinish时取消即退出当前页面
     */
    fun showAuthDialog(
        msg: String,
        layoutInflater: LayoutInflater,
        builder: AlertDialog.Builder,
        navController: NavController,
        directions: NavDirections,
        isFinish: Boolean = false
    ) {
        val binding = AuthDiaologBinding.inflate(layoutInflater, null, false)
        // Not cancelable, so back presses and outside taps cannot close it; one of the two buttons
        // always decides.
        val dialog = builder.setView(binding.root).setCancelable(false).show()
        // A transparent window background lets the layout's own shape show instead of the dialog
        // frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        binding.msgTv.text = msg
        binding.authBtn.setOnClickListener {
            dialog.dismiss()
            navController.navigate(directions)
        }
        binding.cancelBtn.setOnClickListener {
            dialog.dismiss()
            // Without isFinish, cancelling only closes the dialog and the current page stays.
            if (isFinish) navController.navigateUp()
        }
    }
}
