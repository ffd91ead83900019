/*
 * Supplies the navigation action from the settings screen to the close-account screen, as a
 * NavDirections object with no arguments.
 */
package com.rennenor.app

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.rennenor.R

abstract class SettingFragmentDirections {
  public companion object {
    public fun actionToCloseAccountFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_settingFragment_to_closeAccountFragment)
  }
}
