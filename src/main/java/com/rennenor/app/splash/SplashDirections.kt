/*
 * Supplies the navigation action that leads from the splash screen to the main screen, as
 * directions that carry no arguments.
 */
package com.rennenor.app.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.rennenor.R

abstract class SplashDirections {
    companion object Companion {
        fun toMainFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_splashFragment_to_mainFragment)
        }
    }
}
