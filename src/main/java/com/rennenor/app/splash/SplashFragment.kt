/*
 * Runs the splash screen by handing this fragment, as listener, to a splash UI adapter along with
 * the view models, then reacting to its callbacks. The callbacks show the agreement, preload an
 * interstitial and show a splash ad in its container, and toggle the system bars around the ad.
 * After the ad closes or fails the fragment routes away, and if the agreement is refused the app
 * exits.
 */
package com.rennenor.app.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.rennenor.databinding.SplashFragmentBinding
import com.rennenor.framework.splash.SplashListener
import com.rennenor.framework.splash.SplashUIAdapter
import com.rennenor.viewmodel.AdvViewModel
import com.rennenor.viewmodel.ConfigViewModel
import com.rennenor.viewmodel.UserViewModel
import com.blankj.utilcode.util.AppUtils
import com.dorvitra.extension.hideSystemUI
import com.dorvitra.extension.runOnUiThreadDelayed
import com.dorvitra.extension.showSystemUI
import com.dorvitra.extension.threadUtilsExt
import com.dorvitra.util.backpressed.BackPressedUtil
import com.zx.sdk.ZxSDK

class SplashFragment : Fragment(), SplashListener {

    /**
     * Inflated lazily on first access, so onCreateView and the later ad display share one binding
     * and its root view.
     */
    private val binding by lazy { SplashFragmentBinding.inflate(layoutInflater) }

    /**
     * Obtained from the host activity, so these three instances are shared with anything else
     * scoped to that activity.
     */
    private val splashViewModel: SplashViewModel by activityViewModels()
    private val userViewModel: UserViewModel by activityViewModels()
    private val configViewModel: ConfigViewModel by activityViewModels()
    /**
     * Scoped to this fragment rather than the activity, so ad state is not shared beyond this
     * screen.
     */
    private val advViewModel: AdvViewModel by viewModels()

    override fun init() {
        BackPressedUtil.disableBackPress(this)
        Router.start(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        SplashUIAdapter(
            this,
            splashViewModel,
            userViewModel,
            configViewModel,
            advViewModel,
            viewLifecycleOwner,
            requireActivity()
        )
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the SDK's splash ad for the activity when the fragment is destroyed.
        ZxSDK.destroySplash(requireActivity(), false)
    }

    /**
     * 展示开屏广告
     */
    override fun onShowSplashAdv() {
        advViewModel.preloadInterstitial(requireActivity())
        // The splash ad is shown one second after the interstitial preload starts; a fragment
        // that has detached during the delay skips it.
        threadUtilsExt.runOnUiThreadDelayed(1000L) {
            if (!isAdded) return@runOnUiThreadDelayed
            advViewModel.showSplash(
                requireActivity(),
                binding.advContainer,
                userViewModel.user.value?.data?.id ?: ""
            )
        }
    }

    /**
     * 广告关闭后跳转页面
     */
    override fun onSplashAdvClosed() {
        // System bars hidden in onSplashAdvShown are restored before leaving the splash.
        showSystemUI()
        Router.leaveSplash(this)
    }

    /**
     * 用户不同意协议后退出APP
     */
    override fun onAgreementDisagreed() {
        AppUtils.exitApp()
    }

    /**
     * 展示开屏广告出错后跳转页面
     */
    override fun onSplashAdvError() {
        // An ad error takes the same route as a closed ad, but without restoring the system bars.
        Router.leaveSplash(this)
    }

    /**
     * 开屏广告展示后隐藏系统栏
     */
    override fun onSplashAdvShown() {
        hideSystemUI()
    }

    /**
     * 展示隐私协议
     */
    override fun showAgreement() {
        Router.showAgreement(this)
    }
}
