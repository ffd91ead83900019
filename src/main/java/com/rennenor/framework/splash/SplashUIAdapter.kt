/*
 * Drives the splash screen from the view lifecycle: on create it watches the agreement state and,
 * once agreed, starts app initialization, user and config loading, then forwards splash ad states
 * to the listener. The resumed flag, set by resume and pause, decides whether a finished ad closes
 * the splash now or on the next resume.
 */
package com.rennenor.framework.splash

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.init.AppInitializers
import com.rennenor.app.splash.SplashViewModel
import com.rennenor.data.LoadStateData
import com.rennenor.viewmodel.AdvViewModel
import com.rennenor.viewmodel.ConfigViewModel
import com.rennenor.viewmodel.UserViewModel

/**
 * splash的ui实现
 */
class SplashUIAdapter(
    val ui: SplashListener,
    splashViewModel: SplashViewModel,
    userViewModel: UserViewModel,
    configViewModel: ConfigViewModel,
    advViewModel: AdvViewModel,
    viewLifecycleOwner: LifecycleOwner,
    activity: Activity
) {

    /**
     * False while paused; dismissSplashAdv also sets it true when the ad ends off screen, so the
     * next resume closes the splash.
     */
    var resumed: Boolean = false

    init {
        // 同一个Observer实例，保证ON_DESTROY时能移除
        val splashAdvObserver = Observer<LoadStateData<Any>?> {
            it?.onLoading {
                ui.onSplashAdvShown()
            }?.onComplete {
                dismissSplashAdv()
            }?.onError {
                ui.onSplashAdvError()
            }
        }
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_CREATE ->{
                    ui.init()
                    splashViewModel.isAgreementSigned.observe(viewLifecycleOwner){
                            agreed->
                        if(!agreed){
                            ui.onAgreementDisagreed()
                        }else{
                            // Initialization and loading run only in the agreed branch, and run
                            // again on each true emission.
                            AppInitializers.initAll(activity = activity)
                            userViewModel.loadUser()
                            configViewModel.loadAppConfig()
                            ui.onShowSplashAdv()
                        }
                    }
                    advViewModel.splashAdvState.observeForever(splashAdvObserver)
                    val privacy = configViewModel.appConfig.value?.config?.privacy
                    // Privacy comes from whatever config is already loaded and may be null at this
                    // point.
                    if (splashViewModel.shouldShowAgreement(privacy)) {
                        ui.showAgreement()
                    }
                }
                Lifecycle.Event.ON_RESUME ->{
                    // Example: the ad completes while paused, so dismissSplashAdv sets resumed to
                    // true, and this resume then closes the splash.
                    if (resumed){
                        //再次resume表示从广告页面返回
                        dismissSplashAdv()
                    }
                    resumed = true
                }
                Lifecycle.Event.ON_PAUSE ->{
                    resumed = false
                }
                Lifecycle.Event.ON_DESTROY ->{
                    advViewModel.splashAdvState.removeObserver(splashAdvObserver)
                }
                else -> {}
            }
        })
    }

    /**
     * Closes the splash only when resumed; otherwise it only marks the flag, so the next ON_RESUME
     * calls back here and closes it.
     */
    fun dismissSplashAdv(){
        if (resumed){
            ui.onSplashAdvClosed()
        }else{
            resumed = true
        }
    }
}
