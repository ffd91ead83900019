/*
 * Builds the navigation actions that leave the web view screen. Four targets need no arguments and
 * are wrapped in ActionOnlyNavDirections. The reward ad action carries a video URL, so it has its
 * own NavDirections class that writes the URL into its argument bundle.
 */
package com.rennenor.app

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.rennenor.R

abstract class WebViewFragmentDirections {
  /**
   * Holds the one required argument; the action id is fixed, so instances differ only by videoUrl.
   */
  public class ActionWebViewFragmentToRewardAdvFragment(
    public val videoUrl: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_webViewFragment_to_rewardAdvFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, keyed "videoUrl"; the receiving screen
        // must read that same key.
        val result = Bundle()
        result.putString("videoUrl", this.videoUrl)
        return result
      }

    /**
     * Equality and hash both depend only on videoUrl, which keeps them consistent: two instances
     * with the same URL are equal.
     */
    public override fun hashCode(): Int {
      return videoUrl.hashCode()
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      other as ActionWebViewFragmentToRewardAdvFragment
      if (videoUrl != other.videoUrl) return false
      return true
    }

    public override fun toString(): String =
        "ActionWebViewFragmentToRewardAdvFragment(videoUrl=${videoUrl})"
  }

  public companion object {
    public fun actionToTaskCenterFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_webViewFragment_to_taskCenterFragment)

    public fun actionToTransferInFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_webViewFragment_to_transferInFragment)

    public fun actionToAccountFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_webViewFragment_to_accountFragment)

    public fun actionToSelf(): NavDirections = ActionOnlyNavDirections(R.id.action_webViewFragment_self)

    public fun actionToRewardAdvFragment(videoUrl: String): NavDirections =
      ActionWebViewFragmentToRewardAdvFragment(videoUrl)
  }
}
