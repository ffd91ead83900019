package com.rennenor.app.taskcenter

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.rennenor.R

/**
 * Navigation actions leaving the task center.
 */
abstract class TaskCenterFragmentDirections private constructor() {
  public data class ActionTaskCenterFragmentToRewardAdvFragment(
    public val videoUrl: String,
  ) : NavDirections {
    /**
     * This action id must exist in the nav graph from the task center.
     */
    public override val actionId: Int = R.id.action_taskCenterFragment_to_rewardAdvFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key "videoUrl" has to match the destination's argument name, or the video page finds
        // nothing.
        result.putString("videoUrl", this.videoUrl)
        return result
      }
  }

  public companion object {
    /** A global action, so it resolves from whichever page is showing. */
    public fun actionToMainFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_mainFragment)

    /**
     * Opens the self-hosted reward video when no ad could be shown.
     */
    public fun actionToAdvWeb(videoUrl: String): NavDirections =
      ActionTaskCenterFragmentToRewardAdvFragment(videoUrl)
  }
}
