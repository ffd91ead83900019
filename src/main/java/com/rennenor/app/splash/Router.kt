package com.rennenor.app.splash

import androidx.navigation.fragment.findNavController
import com.rennenor.R

/**
 * Where the splash screen leads: the agreement dialog or the main tabs.
 */
object Router {
    /** 开屏页无需额外跳转 */
    fun start(fragment: SplashFragment) {}

    fun leaveSplash(fragment: SplashFragment) {
        // Opens the main tabs through the generated splash action.
        fragment.findNavController().navigate(SplashDirections.toMainFragment())
    }

    fun showAgreement(fragment: SplashFragment) {
        // Opens the agreement dialog by destination id rather than by an action.
        fragment.findNavController().navigate(R.id.agreementDialogFragment)
    }
}
