package com.rennenor.app.mine

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.rennenor.R
import com.rennenor.app.LoginActivity
import com.rennenor.app.MainFragmentDirections
import com.rennenor.data.OneLoginInfo
import com.rennenor.data.User
import com.rennenor.databinding.MineFragmentBinding
import com.rennenor.viewmodel.AccountViewModel
import com.rennenor.viewmodel.ConfigViewModel
import com.rennenor.viewmodel.UserViewModel
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ishumei.smantifraud.SmAntiFraud
import com.umeng.analytics.MobclickAgent
import app.auth.AuthDialogHelper
import base.Initializable
import onelogin.OneLoginCallback
import onelogin.OneLoginHelper2

class MineFragment : Fragment(),
    Initializable {
    private val binding: MineFragmentBinding by lazy {
        MineFragmentBinding.inflate(layoutInflater)
    }

    private val configViewModel: ConfigViewModel by activityViewModels()
    private val userViewModel: UserViewModel by activityViewModels()
    private val accountViewModel: AccountViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The launcher must be registered here, before any click can launch it. It receives
        // LoginActivity's result: only RESULT_OK is handled, and then the "KEY_USER" extra is cast
        // to User and handed to the view model the same way a one-tap login success is.
        val startActivityForResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    userViewModel.loginSuccess(result.data?.getSerializableExtra("KEY_USER") as User)
                }
            }
        // One listener is shared by the login button and by every gated button until a user loads.
        // Each click starts one-tap login with the configured agreement and privacy URLs, and the
        // result arrives through one of the three callbacks below.
        val loginListener = View.OnClickListener {
            OneLoginHelper2.startOneLogin(
                requireActivity(),
                configViewModel.agreementUrl,
                configViewModel.privacyUrl,
                configViewModel.needDeviceId(), object : OneLoginCallback {
                    override fun onLoginSuccess(user: User) {
                        userViewModel.loginSuccess(user)
                    }

                    // The one-tap step returned login info instead of a user, so the view model
                    // finishes the login. A device id is sent only when the loaded config has
                    // needDeviceId equal to 1; with 0, or before the config has loaded, an empty
                    // string is sent.
                    override fun onOneLoginInfo(info: OneLoginInfo) {
                        userViewModel.login(
                            info,
                            if (configViewModel.appConfig.value?.config?.needDeviceId == 1)
                                SmAntiFraud.getDeviceId()
                            else ""
                        )
                    }

                    // One-tap login could not be used. The full login screen is opened through the
                    // launcher so that its result comes back to the handler registered above.
                    override fun onFallback() {
                        goLogin(startActivityForResult)
                    }
                })
        }
        binding.apply {
            goUserInfoBtn.setOnClickListener {
                findNavController().navigate(MainFragmentDirections.actionToUserInfo())
            }
            loginBtn.setOnClickListener(loginListener)
            wbtDownloadBtn.setOnClickListener {
                val controller = findNavController()
                val directions = MainFragmentDirections.actionToWebView()
                // If the config or its wbtDownload entry is absent, an empty URL is passed and the
                // web view is still opened.
                directions.arguments.putString(
                    "KEY_URL",
                    configViewModel.appConfig.value?.config?.wbtDownload?.url ?: ""
                )
                controller.navigate(directions)
            }
            settingBtn.setOnClickListener {
                findNavController().navigate(MainFragmentDirections.actionToSetting())
            }
            // A pull re-fetches the user, and the observer below turns the spinner on and off as
            // that load reports loading, completion or error.
            refreshLayout.setOnRefreshListener {
                refreshLayout.setColorSchemeResources(R.color.text_color_d)
                userViewModel.loadUser()
            }
            // Until a user is loaded, these buttons all start login. The user observer replaces
            // each listener with its real handler once non-null data arrives.
            taskCenterBtn.setOnClickListener(loginListener)
            accountBtn.setOnClickListener(loginListener)
            inviteFriendsBtn.setOnClickListener(loginListener)
            ybtExchangeBtn.setOnClickListener(loginListener)
            fansBtn.setOnClickListener(loginListener)
            serviceBtn.setOnClickListener(loginListener)
            energyBtn.setOnClickListener(loginListener)
            qdDownloadBtn.setOnClickListener(loginListener)
            ztExchangeBtn.setOnClickListener(loginListener)
            marketActivityBtn.setOnClickListener(loginListener)
        }
        // Pull-to-refresh stays off while nobody is logged in; the user observer enables it after
        // a load that returns a user.
        binding.refreshLayout.isEnabled = false
        binding.refreshLayout.isRefreshing = false
        // The onLoading, onComplete and onError steps are chained with safe calls, so every later
        // step in the chain depends on the one before returning non-null. On completion the user
        // is bound, the spinner stops and the one-tap screen is finished. Only a non-null user
        // triggers the account load and the swap of the gated buttons to their real handlers.
        userViewModel.user.observe(viewLifecycleOwner) { data ->
            data?.run {
                this.onLoading {
                    binding.refreshLayout.isRefreshing = true
                }?.onComplete {
                    binding.user = this.data
                    binding.refreshLayout.isRefreshing = false
                    OneLoginHelper2.finishOneLogin()
                    this.data?.let {
                        accountViewModel.loadAccountInfo()

                        binding.taskCenterBtn.setOnClickListener {
                            onTaskCenterClick(it)
                        }
                        binding.accountBtn.setOnClickListener {
                            onAccountClick(it)
                        }
                        binding.inviteFriendsBtn.setOnClickListener {
                            onInviteFriendsClick(it)
                        }
                        binding.ybtExchangeBtn.setOnClickListener {
                            onYbtExchangeClick(it)
                        }
                        binding.ztExchangeBtn.setOnClickListener {
                            onZtExchangeClick(it)
                        }
                        binding.qdDownloadBtn.setOnClickListener {
                            onQdExchangeClick(it)
                        }
                        binding.fansBtn.setOnClickListener {
                            onFansClick(it)
                        }
                        binding.serviceBtn.setOnClickListener {
                            onServiceClick(it)
                        }
                        binding.energyBtn.setOnClickListener {
                            onEnergyClick(it)
                        }
                        binding.marketActivityBtn.setOnClickListener {
                            onPromotionClick(it)
                        }
                    }
                    // A completed load with no user leaves refresh disabled, and any earlier
                    // non-null load leaves it enabled, so the swipe gesture tracks the login
                    // state.
                    binding.refreshLayout.isEnabled = (this.data != null)
                }?.onError(true) {
                    binding.refreshLayout.isRefreshing = false
                    OneLoginHelper2.finishOneLogin()
                }
            }

        }
        // Account info uses the same refresh spinner as the user load. Whichever load finishes
        // last decides whether the spinner is shown.
        accountViewModel.accountInfo.observe(viewLifecycleOwner) {
            it?.run {
                this.onLoading {
                    binding.refreshLayout.isRefreshing = true
                }?.onComplete {
                    binding.accountInfo = data
                    binding.refreshLayout.isRefreshing = false
                }?.onError(true) {
                    binding.refreshLayout.isRefreshing = false
                }
            }
        }
        // The advert is read once, when the view is created, from whatever config is loaded at
        // that moment. If the config arrives later, no advert image or click handler is set up.
        val advert = configViewModel.appConfig.value?.config?.adCenter
        if (advert != null && !advert.imgUrl.isNullOrEmpty()) {
            // Glide is tied to the activity's lifecycle and delivers a Bitmap into the custom
            // target. onLoadCleared does nothing, so a cleared load leaves the last image on the
            // view.
            Glide.with(requireActivity()).asBitmap().load(advert.imgUrl)
                .into(object : CustomTarget<Bitmap?>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap?>?
                    ) {
                        binding.advIv.setImageBitmap(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
            // A tap opens the advert URL in the web view and records an analytics event whose map
            // is keyed by that URL.
            binding.advIv.setOnClickListener {
                val controller = findNavController()
                val directions = MainFragmentDirections.actionToWebView()
                directions.arguments.putString("KEY_URL", advert.url)
                controller.navigate(directions)
                MobclickAgent.onEventObject(context, "KEY_USER_INFO_ADV_1", hashMapOf(advert.url to "click"))
            }
        }
    }

    private fun onTaskCenterClick(view: View) {
        findNavController().navigate(MainFragmentDirections.actionToTaskCenter())
    }

    private fun onAccountClick(view: View) {
        findNavController().navigate(MainFragmentDirections.actionToAccount())
    }

    /**
     * When the service entry is missing, this opens the web view with an empty URL.
     */
    private fun onServiceClick(view: View) {
        val controller = findNavController()
        val directions = MainFragmentDirections.actionToWebView()
        directions.arguments.putString(
            "KEY_URL",
            configViewModel.appConfig.value?.config?.service?.url ?: ""
        )
        controller.navigate(directions)
    }

    private fun onEnergyClick(view: View) {
        // Only a user whose isAuth() returns true reaches the activation page. A null user, null
        // data or false all fall through to the auth dialog, which offers navigation to the user
        // info screen.
        if (userViewModel.user.value?.data?.isAuth() == true) {
            val controller = findNavController()
            val directions = MainFragmentDirections.actionToWebView()
            directions.arguments.putString(
                "KEY_URL",
                configViewModel.appConfig.value?.config?.activation?.url ?: ""
            )
            controller.navigate(directions)
        } else {
            AuthDialogHelper.showAuthDialog(
                "\u60a8\u8fd8\u6ca1\u6709\u8ba4\u771f\uff0c\u8bf7\u5148\u5b8c\u6210\u5b9e\u540d\u8ba4\u8bc1", layoutInflater,
                AlertDialog.Builder(requireContext()), findNavController(),
                MainFragmentDirections.actionToUserInfo()
            )
        }
    }

    private fun onPromotionClick(view: View) {
        // This uses the same auth gate as the energy button, but opens the promotion URL.
        if (userViewModel.user.value?.data?.isAuth() == true) {
            val controller = findNavController()
            val directions = MainFragmentDirections.actionToWebView()
            directions.arguments.putString(
                "KEY_URL",
                configViewModel.appConfig.value?.config?.promotionActivities?.url ?: ""
            )
            controller.navigate(directions)
        } else {
            AuthDialogHelper.showAuthDialog(
                "\u60a8\u8fd8\u6ca1\u6709\u8ba4\u771f\uff0c\u8bf7\u5148\u5b8c\u6210\u5b9e\u540d\u8ba4\u8bc1", layoutInflater,
                AlertDialog.Builder(requireContext()), findNavController(),
                MainFragmentDirections.actionToUserInfo()
            )
        }
    }

    private fun onInviteFriendsClick(view: View) {
        findNavController().navigate(MainFragmentDirections.actionToInviteFriends())
    }

    /**
     * Unlike the zt and qd handlers, this one does not check for a blank URL, so it navigates even
     * with an empty string.
     */
    private fun onYbtExchangeClick(view: View) {
        val controller = findNavController()
        val directions = MainFragmentDirections.actionToWebView()
        directions.arguments.putString(
            "KEY_URL",
            configViewModel.appConfig.value?.config?.ybtExchange?.url ?: ""
        )
        controller.navigate(directions)
    }

    private fun onZtExchangeClick(view: View) {
        // A missing entry becomes an empty string, and a blank URL, including whitespace only,
        // shows a long toast instead of opening the web view.
        val url = configViewModel.appConfig.value?.config?.ztExchange?.url ?: ""
        if (url.isBlank()) {
            ToastUtils.showLong("\u656c\u8bf7\u671f\u5f85")
        } else {
            val controller = findNavController()
            val directions = MainFragmentDirections.actionToWebView()
            directions.arguments.putString("KEY_URL", url)
            controller.navigate(directions)
        }
    }

    private fun onQdExchangeClick(view: View) {
        // This follows the same blank check as the zt handler, using the qdExchange URL.
        val url = configViewModel.appConfig.value?.config?.qdExchange?.url ?: ""
        if (url.isBlank()) {
            ToastUtils.showLong("\u656c\u8bf7\u671f\u5f85")
        } else {
            val controller = findNavController()
            val directions = MainFragmentDirections.actionToWebView()
            directions.arguments.putString("KEY_URL", url)
            controller.navigate(directions)
        }
    }

    private fun onFansClick(view: View) {
        findNavController().navigate(MainFragmentDirections.actionToMyFans())
    }

    /**
     * The login screen receives the same agreement URL, privacy URL and device id flag that
     * one-tap login uses. It is started through the launcher so that the result is delivered to
     * the handler registered in onViewCreated.
     */
    private fun goLogin(launcher: ActivityResultLauncher<Intent>) {
        val intent = Intent(requireContext(), LoginActivity::class.java)
        intent.putExtra("KEY_AGREEMENT_URL", configViewModel.agreementUrl)
        intent.putExtra("KEY_PRIVACY_URL", configViewModel.privacyUrl)
        intent.putExtra("KEY_NEED_DEVICE_ID", configViewModel.needDeviceId())
        launcher.launch(intent)
        // The transition override is called right after launching, so the login screen slides in
        // from the right.
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }
}
