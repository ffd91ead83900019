package com.rennenor.app

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.rennenor.databinding.InviteFriendsFragmentBinding
import com.rennenor.viewmodel.UserViewModel
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

class InviteFriendsFragment : Fragment() {
    private lateinit var binding: InviteFriendsFragmentBinding

    private val userViewModel: UserViewModel by activityViewModels()
    /**
     * Empty until the invite URL arrives, so copy and share before that use an empty string.
     */
    private var url = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = InviteFriendsFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backBtn.setOnClickListener { findNavController().navigateUp() }
        binding.copyBtn.setOnClickListener {
            ClipboardUtils.copyText(url)
            ToastUtils.showLong("已复制")
        }
        binding.shareBtn.setOnClickListener {
            val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url)
            startActivity(Intent.createChooser(intent, "分享"))
        }
        userViewModel.inviteFriendResult.observe(viewLifecycleOwner) {
            it?.bindProgressBar(binding.progressBar)?.onComplete {
                // A null data leaves the previous url and QR code in place.
                url = it.data ?: return@onComplete
                binding.qrCodeIv.setImageBitmap(qrCode(url, 400))
            }
        }
        // This is requested on every view creation, including a return from the back stack.
        userViewModel.getInviteFriendsUrl()
    }

    /** 邀请链接的二维码 */
    private fun qrCode(text: String, size: Int): Bitmap {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        // Pixel i is column i % size of row i / size. For example, with size 400, i = 401 is
        // column 1 of row 1.
        val pixels = IntArray(size * size) { if (matrix[it % size, it / size]) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
    }
}
