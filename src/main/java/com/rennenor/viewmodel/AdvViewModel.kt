/*
 * Drives ZxSDK ads for a screen and turns SDK callbacks into LiveData states the UI observes.
 * Reward and interstitial ads go through AdLoadListener, which either only preloads or, once
 * loaded, shows the ad. A reward with no fill falls back to a self-hosted ad URL through
 * selfAdvResult. The preloading flag is shared by all listeners and blocks showReward between
 * onPreloading and onLoaded. Splash and reward-and-show flows preload first, then wait the
 * SDK-configured splash seconds on the UI thread before showing.
 */
package com.rennenor.viewmodel

import android.app.Activity
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rennenor.data.LoadStateData
import com.rennenor.data.RewardAdv
import com.blankj.utilcode.util.ToastUtils
import com.dorvitra.extension.runOnUiThreadDelayed
import com.dorvitra.extension.threadUtilsExt
import com.dorvitra.util.viewmodel.OneTimeLiveData
import com.zx.sdk.ZxSDK
import com.zx.sdk.listener.BaseZxRewardListener
import com.zx.sdk.listener.BaseZxSplashListener
import com.zx.sdk.model.ZxError
import com.zx.sdk.util.ConfigHelper

class AdvViewModel : ViewModel() {

    /**
     * One-time event carrying the self-hosted ad URL, emitted when a reward show gets no fill.
     */
    val selfAdvResult = OneTimeLiveData<LoadStateData<RewardAdv>>()
    /**
     * LOADING on splash exposure, COMPLETE with true on dismissal, ERROR on no-fill code 999400.
     */
    val splashAdvState = OneTimeLiveData<LoadStateData<Any>>()
    /**
     * LOADING during preloadRewardAndShow, COMPLETE with false on exposure, COMPLETE with true
     * once the reward is granted, ERROR with the SDK message on playback failure.
     */
    val rewardAdvState = MutableLiveData<LoadStateData<Boolean>>()

    fun getSelfAdv(url: String) {
        selfAdvResult.setValue(LoadStateData(LoadStateData.LoadState.COMPLETE, RewardAdv(url)))
    }

    /**
     * Set by onPreloading and cleared by onLoaded of any listener; while true, showReward refuses
     * to start.
     */
    private var preloading = false
    /**
     * preloadOnly makes onLoaded and onNoAD return early; rewardMode picks reward or interstitial
     * in onLoaded and enables the self-ad fallback.
     */
    inner class AdLoadListener(val activity: Activity, val selfAdvUrl: String, val preloadOnly: Boolean, val rewardMode: Boolean) : BaseZxRewardListener() {
        override fun onLoaded() {
            // Cleared before the preloadOnly check, so a finished preload also unblocks
            // showReward.
            preloading = false
            if (preloadOnly)
                return
            if (rewardMode)
                showReward(activity, selfAdvUrl)
            else
                showInterstitial(activity)
        }

        /**
         * Only error code "999400" of a reward show triggers the self-hosted ad; other errors are
         * ignored.
         */
        override fun onNoAD(error: ZxError) {
            // A preload with no fill posts nothing; only a show attempt can fall back.
            if (preloadOnly)
                return
            // no ad available: fall back to the self-hosted ad
            if (rewardMode && "999400" == error.errorCode)
                getSelfAdv(selfAdvUrl)
        }

        override fun onReward(map: MutableMap<String, Any>) {
            rewardAdvState.value = LoadStateData(LoadStateData.LoadState.COMPLETE, true)
        }

        override fun onPreloading() {
            preloading = true
        }

        override fun onVideoPlayError(error: ZxError) {
            rewardAdvState.value = LoadStateData(LoadStateData.LoadState.ERROR, msg = error.errorMsg)
        }

        /**
         * The false payload tells an exposed ad apart from a granted reward, which onReward posts
         * as true.
         */
        override fun onADExpose() {
            rewardAdvState.value = LoadStateData(LoadStateData.LoadState.COMPLETE, false)
        }
        /**
         * The remaining callbacks are empty overrides and change no state.
         */
        override fun onADLoad() {
        }

        override fun onVideoComplete() {
        }

        override fun onADClose() {
        }

        override fun onRewardStepVerify(verify: Int, progress: Int) {
        }

        override fun onVideoCached() {
        }

        override fun onADClick() {
        }

        override fun onPreLoadADError(error: ZxError) {
        }

        override fun onAdSkip(skipTime: Float) {
        }
    }

    fun preloadInterstitial(activity: Activity) {
        // The self-ad URL is never read here, since a preloadOnly listener returns before the
        // fallback.
        ZxSDK.preloadAdv(activity, "Illustration", "40016001", null, AdLoadListener(activity, "", true, false))
    }

    fun preloadReward(activity: Activity) {
        ZxSDK.preloadAdv(activity, "reward", "40012001", null, AdLoadListener(activity, "", true, true))
    }

    fun showInterstitial(activity: Activity) {
        ZxSDK.showTargetAndBidding(activity, "40016001", "Illustration", null, AdLoadListener(activity, "", false, false))
    }

    fun showReward(activity: Activity, selfAdvUrl: String) {
        // Refused with a toast while a preload runs; rewardAdvState is left as it was, so after
        // preloadRewardAndShow it stays LOADING.
        if (preloading) {
            ToastUtils.showLong("广告资源还在准备中,请稍后重试!")
            return
        }
        ToastUtils.showLong("开始加载广告")
        ZxSDK.showTargetAndBidding(activity, "40012001", "reward", null, AdLoadListener(activity, selfAdvUrl, false, true))
    }

    fun preloadRewardAndShow(activity: FragmentActivity, selfAdvUrl: String) {
        // Posted first so observers see LOADING during the wait.
        rewardAdvState.value = LoadStateData(LoadStateData.LoadState.LOADING)
        preloadReward(activity)
        // Converts the SDK's splash wait from seconds to milliseconds, e.g. 3 becomes 3000, then
        // tries to show; showReward drops the call if the preload is still running.
        threadUtilsExt.runOnUiThreadDelayed((ConfigHelper.getSplashWaitSec() * 1000).toLong()) {
            showReward(activity, selfAdvUrl)
        }
    }

    fun showSplash(activity: FragmentActivity, container: FrameLayout, uid: String) {
        // One listener serves both the preload and the later show call.
        val listener = object : BaseZxSplashListener() {
            override fun onNoAD(error: ZxError?) {
                // Only code 999400 posts ERROR; any other code, or a null error, leaves
                // splashAdvState unchanged.
                when (error?.errorCode) {
                    "999400" -> {
                        splashAdvState.value = LoadStateData(LoadStateData.LoadState.ERROR)
                    }
                }
            }

            override fun onLoaded() {
            }

            override fun onPreloading() {
            }

            override fun onADLoaded(remainTime: Long) {
            }

            override fun onADExposure() {
                splashAdvState.value = LoadStateData(LoadStateData.LoadState.LOADING)
            }

            override fun onADTick(millisUntilFinished: Long) {
            }

            override fun onADClicked() {
            }

            override fun onADPresent() {
            }

            override fun onADDismissed() {
                splashAdvState.value = LoadStateData(LoadStateData.LoadState.COMPLETE, true)
            }

            override fun onPreLoadNoAD(error: ZxError?) {
            }

            override fun onDownloadTipsDialogShow() {
            }

            override fun onDownloadTipsDialogCancel() {
            }

            override fun onDownloadTipsDialogDismiss() {
            }
        }
        ZxSDK.preloadAdv(activity, "splash", "40011001", container, listener)
        threadUtilsExt.runOnUiThreadDelayed((ConfigHelper.getSplashWaitSec() * 1000).toLong()) {
            // Skips the show if the activity was destroyed during the wait.
            if (activity.isDestroyed)
                return@runOnUiThreadDelayed
            ZxSDK.showTargetAndBidding(activity, "40011001", "splash", container, listener)
        }
    }

}
