/*
 * Provides the argument-free navigation action from the agreement dialog to the web view screen,
 * used by its clickable titles.
 */
package com.rennenor.app.dialog

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.rennenor.R

abstract class AgreementDialogFragmentDirections {
  public companion object {
    public fun actionToWebViewFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_agreementDialogFragment_to_webViewFragment)
  }
}
