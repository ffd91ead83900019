/*
 * Exposes three navigation actions from the user info screen, to the web view, set-referrer and
 * set-password screens. None takes arguments, so each wraps its action id in
 * ActionOnlyNavDirections for NavController.navigate.
 */
package com.rennenor.app

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.rennenor.R

abstract class UserInfoFragmentDirections {
  public companion object {
    public fun actionToWebViewFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_userInfoFragment_to_webViewFragment)

    public fun actionToSetReferrerFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_userInfoFragment_to_setReferrerFragment)

    public fun actionToSetPasswordFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_userInfoFragment_to_setPasswordFragment)
  }
}
