package com.rennenor.app

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for the self-hosted reward video; videoUrl is required and non-null.
 */
data class RewardAdvFragmentArgs(
  val videoUrl: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RewardAdvFragmentArgs {
      // The class loader is set before reading, so parcelable values in the bundle can be
      // unmarshalled.
      bundle.classLoader = RewardAdvFragmentArgs::class.java.classLoader
      val __videoUrl : String?
      if (bundle.containsKey("videoUrl")) {
        __videoUrl = bundle.getString("videoUrl")
        if (__videoUrl == null) {
          throw IllegalArgumentException("Argument \"videoUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"videoUrl\" is missing and does not have an android:defaultValue")
      }
      return RewardAdvFragmentArgs(__videoUrl)
    }
  }
}
