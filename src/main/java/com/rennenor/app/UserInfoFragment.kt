package com.rennenor.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.rennenor.R
import com.rennenor.data.AuthInfo
import com.rennenor.databinding.UserInfoFragmentBinding
import com.rennenor.viewmodel.ConfigViewModel
import com.rennenor.viewmodel.UserViewModel
import com.blankj.utilcode.util.ToastUtils
import com.dorvitra.util.pictureselector.GlideEngine
import com.dorvitra.util.pictureselector.UCropFileEngine
import com.dorvitra.util.pictureselector.handlePermission
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File

class UserInfoFragment : Fragment() {
    private lateinit var binding: UserInfoFragmentBinding

    private val userViewModel: UserViewModel by activityViewModels()
    private val configViewModel: ConfigViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = UserInfoFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backBtn.setOnClickListener { findNavController().navigateUp() }
        userViewModel.user.observe(viewLifecycleOwner) {
            binding.user = it?.data
        }
        // 选一张图裁成方形，上传七牛后保存为头像
        binding.changeAvatarBtn.setOnClickListener {
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine)
                .setCropEngine(UCropFileEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .handlePermission(R.color.text_color_c, R.color.brand)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        // An empty result, as when nothing was picked, does nothing.
                        val media = result.firstOrNull() ?: return
                        // The cut path is used only when the image was cropped; otherwise the
                        // original file. A null qinNiuUrl, as before the config loads, is passed
                        // on unchanged.
                        userViewModel.changeAvatar(
                            configViewModel.appConfig.value?.config?.qinNiuUrl,
                            File(if (media.isCut) media.cutPath else media.realPath)
                        )
                    }

                    override fun onCancel() {}
                })
        }
        binding.changeNickNameBtn.setOnClickListener {
            // The dialog starts with the current value; with no user loaded the field starts
            // empty.
            showEditTextDialog("修改昵称", userViewModel.user.value?.data?.nickname) { userViewModel.changeNickName(it) }
        }
        binding.changeWeiXinBtn.setOnClickListener {
            showEditTextDialog("修改微信号", userViewModel.user.value?.data?.wxAccount) { userViewModel.changeWeiXin(it) }
        }
        userViewModel.changUserInfoResult.observe(viewLifecycleOwner) {
            // Only the progress bar follows this result; no message is shown here.
            it?.bindProgressBar(binding.progressBar)
        }
        binding.setPasswordBtn.setOnClickListener {
            findNavController().navigate(UserInfoFragmentDirections.actionToSetPasswordFragment())
        }
        binding.setReferrerBtn.setOnClickListener {
            findNavController().navigate(UserInfoFragmentDirections.actionToSetReferrerFragment())
        }
        binding.addressBtn.setOnClickListener {
            web(configViewModel.appConfig.value?.config?.manageAddress?.url)
        }

        // 未实名时先查认证方式：web认证打开认证页，真人识别直接开始
        val authListener = View.OnClickListener {
            // For an already verified user, none of the three buttons does anything.
            if (!userViewModel.isAuth) userViewModel.loadAuthInfo()
        }
        binding.authBtn1.setOnClickListener(authListener)
        binding.authBtn2.setOnClickListener(authListener)
        binding.authBtn3.setOnClickListener(authListener)
        userViewModel.authInfo.observe(viewLifecycleOwner) {
            it?.bindProgressBar(binding.progressBar)?.onComplete {
                // Any other type, or a null one, does nothing.
                when (it.data?.type) {
                    AuthInfo.TYPE_WEB -> web(configViewModel.appConfig.value?.config?.auth?.url)
                    AuthInfo.TYPE_REAL_PERSON -> userViewModel.startRpCheck()
                }
            }
        }
        userViewModel.zimFacadeResult.observe(viewLifecycleOwner) {
            it?.bindProgressBar(binding.progressBar)?.onComplete {
                ToastUtils.showLong("认证成功")
                // The user is reloaded so the page shows the verified state.
                userViewModel.loadUser()
            }
        }
    }

    private fun showEditTextDialog(title: String, text: String?, onConfirm: (String) -> Unit) {
        val view = layoutInflater.inflate(R.layout.edit_text_dialog, null)
        val et = view.findViewById<EditText>(R.id.et)
        // A null text gives an empty field.
        et.setText(text)
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setView(view)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ -> onConfirm(et.text.toString()) }
            .show()
    }

    private fun web(url: String?) {
        val directions = UserInfoFragmentDirections.actionToWebViewFragment()
        directions.arguments.putString("KEY_URL", url ?: "")
        findNavController().navigate(directions)
    }
}
