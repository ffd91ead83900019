/*
 * Hosts the main screen: a view pager with bottom navigation built from page info, plus login
 * gating, deep-link forwarding and an update prompt. On view creation it registers a launcher for
 * the login activity and tries to open any "link" query parameter from the launching intent in a
 * web view. It tries again on each user update that completes, so a link held back for login opens
 * once login finishes. Login first goes through OneLoginHelper2 and falls back to LoginActivity. A
 * config carrying a version starts one update download, guarded by isNoticeUpdate.
 */
package com.rennenor.app

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.jiguang.jmlinksdk.api.JMLinkAPI
import com.rennenor.R
import com.rennenor.data.OneLoginInfo
import com.rennenor.data.User
import com.rennenor.databinding.MainFragmentBinding
import com.rennenor.viewmodel.AdvViewModel
import com.rennenor.viewmodel.ConfigViewModel
import com.rennenor.viewmodel.MainFragmentViewModel
import com.rennenor.viewmodel.UserViewModel
import com.azhon.appupdate.manager.DownloadManager
import com.ishumei.smantifraud.SmAntiFraud
import com.dorvitra.util.ViewPagerUtil
import com.dorvitra.util.backpressed.BackPressedUtil
import onelogin.OneLoginCallback
import onelogin.OneLoginHelper2

class MainFragment : Fragment() {
    private lateinit var binding: MainFragmentBinding

    private val mainFragmentViewModel: MainFragmentViewModel by viewModels()
    private val configViewModel: ConfigViewModel by activityViewModels()
    private val userViewModel: UserViewModel by activityViewModels()
    private val advViewModel: AdvViewModel by activityViewModels()

    /**
     * 检查登录状态
     */
    private fun checkLogin(launcher: ActivityResultLauncher<Intent>): Boolean {
        // Returns true only when the current user has a non-blank token. With a null or blank
        // token, takeIf turns true into a value that starts one-tap login and yields false. A
        // false from takeIf becomes null, so the elvis returns true.
        return userViewModel.user.value?.data?.token.isNullOrBlank().takeIf { it }?.let {
            OneLoginHelper2.startOneLogin(
                activity = requireActivity(),
                agreementUrl = configViewModel.agreementUrl,
                privacyUrl = configViewModel.privacyUrl,
                needDeviceId = configViewModel.needDeviceId(),
                callback = object : OneLoginCallback {
                    override fun onLoginSuccess(user: User) {
                        userViewModel.loginSuccess(user)
                    }

                    override fun onOneLoginInfo(oneLoginInfo: OneLoginInfo) {
                        // The device id is sent only when the config's needDeviceId equals 1;
                        // otherwise an empty string is passed.
                        userViewModel.login(
                            oneLoginInfo = oneLoginInfo,
                            deviceId = if (configViewModel.appConfig.value?.config?.needDeviceId == 1) SmAntiFraud.getDeviceId() else ""
                        )
                    }

                    // The fallback opens LoginActivity, whose result is handled by the launcher
                    // registered in onViewCreated.
                    override fun onFallback() {
                        goLogin(launcher)
                    }
                })
            false
        } ?: true
    }

    fun goJMlink(launcher: ActivityResultLauncher<Intent>) {
        requireActivity().intent?.data?.let { uri ->
            uri.getQueryParameter("link")?.let {
                // When this is false, the intent data is left in place, so the user observer can
                // open the link after login.
                if (checkLogin(launcher)) {
                    findNavController().navigate(MainFragmentDirections.actionToWebView().apply {
                        arguments.putString("KEY_URL", it)
                    })
                    // Clearing the intent data means the link opens once; later calls find no uri
                    // and do nothing.
                    requireActivity().intent.data = null
                }
            }
        }
    }

    private fun goLogin(launcher: ActivityResultLauncher<Intent>) {
        // These extras match the agreement, privacy and device-id values given to one-tap login.
        launcher.launch(Intent(requireContext(), LoginActivity::class.java).apply {
            putExtra("KEY_AGREEMENT_URL", configViewModel.agreementUrl)
            putExtra("KEY_PRIVACY_URL", configViewModel.privacyUrl)
            putExtra("KEY_NEED_DEVICE_ID", configViewModel.needDeviceId())
        })
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = MainFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * The interstitial is preloaded again each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        advViewModel.preloadInterstitial(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registration has to happen before the fragment reaches STARTED, which holds inside
        // onViewCreated.
        val launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                when (result.resultCode) {
                    // Only RESULT_OK is handled, and the cast expects a User stored under
                    // KEY_USER.
                    Activity.RESULT_OK -> userViewModel.loginSuccess(result.data?.getSerializableExtra("KEY_USER") as User)
                }
            }

        JMLinkAPI.getInstance().register { }

        goJMlink(launcher)

        BackPressedUtil.setupDoubleClickExitApp(this)

        // One page on each side of the current page is kept alive.
        binding.viewPager.offscreenPageLimit = 1

        mainFragmentViewModel.pageInfoList.observe(viewLifecycleOwner) { list ->
            ViewPagerUtil.setup(this, list, binding.viewPager, binding.bottomNav)
        }

        configViewModel.appConfig.observe(viewLifecycleOwner) {
            it?.version?.let { version ->
                if (configViewModel.isNoticeUpdate) return@observe
                DownloadManager.Builder(requireActivity()).apply {
                    apkUrl(version.url)
                    apkName("ybt.apk")
                    enableLog(false)
                    smallIcon(R.mipmap.ic_launcher)
                    apkVersionCode(version.versionCode)
                    apkVersionName("v${version.version}")
                    apkSize(version.size ?: "")
                    apkDescription(version.explain)
                    forcedUpgrade(version.isForced)
                }.build().download()
                configViewModel.isNoticeUpdate = true
            }
        }

        // Each user emission that reaches completion retries any deep link still held in the
        // intent.
        userViewModel.user.observe(viewLifecycleOwner) {
            it?.onComplete {
                goJMlink(launcher)
            }
        }
    }
}
