package com.rennenor.app.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.rennenor.R
import com.rennenor.data.appconfig.Notice
import com.rennenor.databinding.NoticeDialogBinding

/**
 * 首页公告弹窗，参数 title/message/imageUrl/link；有链接时可查看详情
 */
class NoticeDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        // A missing link becomes an empty string, which also hides the detail button below.
        val link = args.getString("link") ?: ""
        val binding = NoticeDialogBinding.inflate(layoutInflater, null, false)
        // The arguments are wrapped in a Notice so NoticeDialogBinding can bind them. Missing
        // title, image or message become empty strings.
        binding.notice = Notice(0, Notice.OPERATION_DIALOG, args.getString("title") ?: "", args.getString("imageUrl") ?: "",
            link, args.getString("message") ?: "", "")
        // Bindings are applied now, before the view is handed to the dialog.
        binding.executePendingBindings()
        // With a blank link there is nothing to open, so the detail button is removed.
        binding.okBtn.visibility = if (link.isBlank()) View.GONE else View.VISIBLE
        binding.okBtn.setOnClickListener {
            findNavController().navigate(R.id.action_noticeDialogFragmentDialog_to_webViewFragment, Bundle().apply { putString("KEY_URL", link) })
        }
        binding.closeBtn.setOnClickListener { dismiss() }
        return AlertDialog.Builder(requireContext()).setView(binding.root).create().apply {
            // The window background is made transparent so only the layout's own background shows.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
