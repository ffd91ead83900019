package com.rennenor.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.rennenor.R
import com.rennenor.databinding.SettingFragmentBinding
import com.rennenor.viewmodel.ConfigViewModel
import com.rennenor.viewmodel.UserViewModel
import com.azhon.appupdate.manager.DownloadManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CleanUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils

class SettingFragment : Fragment() {
    private lateinit var binding: SettingFragmentBinding

    private val configViewModel: ConfigViewModel by activityViewModels()
    private val userViewModel: UserViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SettingFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.configViewModel = configViewModel
        binding.cacheSizeTv.text = FileUtils.getSize(requireContext().cacheDir)
        userViewModel.user.observe(viewLifecycleOwner) {
            binding.user = it?.data
        }
        binding.backBtn.setOnClickListener { findNavController().navigateUp() }
        // 切换测试模式，标题和设备号随之变化
        binding.testBtn.setOnClickListener {
            // Assigning the view model again makes the layout rebind, so the views that read
            // isTest update.
            configViewModel.isTest = !configViewModel.isTest
            binding.configViewModel = configViewModel
        }
        binding.updateBtn.setOnClickListener {
            val version = configViewModel.appConfig.value?.version
            // No loaded config counts as up to date, and so does a versionCode equal to the
            // installed one.
            if (version == null || version.versionCode <= AppUtils.getAppVersionCode()) {
                ToastUtils.showLong("已是最新版本")
                return@setOnClickListener
            }
            DownloadManager.Builder(requireActivity()).apply {
                apkUrl(version.url)
                apkName("ybt.apk")
                smallIcon(R.mipmap.ic_launcher)
                apkVersionCode(version.versionCode)
                apkVersionName("v${version.version}")
                // A missing size is passed as an empty string.
                apkSize(version.size ?: "")
                apkDescription(version.explain)
                forcedUpgrade(version.isForced)
            }.build().download()
        }
        binding.privacyBtn.setOnClickListener { web(configViewModel.privacyUrl) }
        binding.agreementBtn.setOnClickListener { web(configViewModel.agreementUrl) }
        binding.clearCacheBtn.setOnClickListener {
            CleanUtils.cleanInternalCache()
            // The size is read again after cleaning, so the label shows what cleanInternalCache
            // left.
            binding.cacheSizeTv.text = FileUtils.getSize(requireContext().cacheDir)
            ToastUtils.showLong("清除成功")
        }
        binding.closeAccountBtn.setOnClickListener {
            findNavController().navigate(SettingFragmentDirections.actionToCloseAccountFragment())
        }
        binding.signOutBtn.setOnClickListener {
            userViewModel.signOut()
            findNavController().navigateUp()
        }
    }

    private fun web(url: String) {
        // The URL travels under KEY_URL in the bundle passed to navigate.
        findNavController().navigate(R.id.webViewFragment, Bundle().apply { putString("KEY_URL", url) })
    }
}
