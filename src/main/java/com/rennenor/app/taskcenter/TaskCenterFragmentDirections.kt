package com.rennenor.app.taskcenter

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.rennenor.R

abstract class TaskCenterFragmentDirections private constructor() {
  public companion object {
    /** A global action, so it resolves from whichever page is showing. */
    public fun actionToMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_mainFragment)

    public fun actionToAdvWeb(videoUrl: String): NavDirections =
        ActionOnlyNavDirections(R.id.action_taskCenterFragment_to_rewardAdvFragment).apply {
          arguments.putString("videoUrl", videoUrl)
        }
  }
}
