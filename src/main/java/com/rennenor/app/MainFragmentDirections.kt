/*
 * Builds the NavDirections for each navigation action that leaves the main fragment. Most
 * factories wrap a fixed action id in ActionOnlyNavDirections, which carries no arguments. The
 * notice dialog action is a data class that holds four strings and packs them into a Bundle when
 * the navigation component reads its arguments. The private constructor makes the companion object
 * the only entry point.
 */
package com.rennenor.app

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.rennenor.R

abstract class MainFragmentDirections private constructor() {
  /**
   * All four arguments default to the empty string, so an omitted argument still gets its key in
   * the bundle.
   */
  public data class ActionMainFragmentToNoticeDialogFragmentDialog(
    @JvmField
    public val title: String = "",
    @JvmField
    public val message: String = "",
    @JvmField
    public val imageUrl: String = "",
    @JvmField
    public val link: String = ""
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_mainFragment_to_noticeDialogFragmentDialog

    /**
     * A fresh Bundle is built on each read. The keys are the argument names the receiving
     * destination looks them up by, so renaming one breaks that lookup.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("message", this.message)
        result.putString("imageUrl", this.imageUrl)
        result.putString("link", this.link)
        return result
      }
  }

  public companion object {
    public fun actionToAccount(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_accountFragment)

    public fun actionToInviteFriends(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_inviteFriendsFragment)

    public fun actionToMyFans(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_myFansFragment)

    /**
     * Arguments are forwarded in order. For example, actionToNoticeDialog(title = "Hi") yields a
     * bundle with title "Hi" and the other three keys set to the defaults.
     */
    public fun actionToNoticeDialog(
      title: String = "",
      message: String = "",
      imageUrl: String = "",
      link: String = "",
    ): NavDirections =
        ActionMainFragmentToNoticeDialogFragmentDialog(title, message, imageUrl, link)

    public fun actionToSetting(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_settingFragment)

    public fun actionToTaskCenter(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_taskCenterFragment)

    public fun actionToUserInfo(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_userInfoFragment)

    public fun actionToWebView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_webViewFragment)
  }
}
