/*
 * Carries the single required string argument to the statement screen and converts it to and from
 * a Bundle or a SavedStateHandle under the key "type". Both readers throw IllegalArgumentException
 * on a missing key or a null value, so every instance they return holds a non-null type.
 */
package com.rennenor.app.statement

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class StatementFragmentArgs(
  val type: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("type", this.type)
    return result
  }

  /**
   * Writes the same key as toBundle, so fromSavedStateHandle reads it back the same way fromBundle
   * does.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("type", this.type)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): StatementFragmentArgs {
      // The class's own loader is set on the bundle before any value is read from it.
      bundle.classLoader = StatementFragmentArgs::class.java.classLoader
      val __type : String?
      if (bundle.containsKey("type")) {
        __type = bundle.getString("type")
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return StatementFragmentArgs(__type)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StatementFragmentArgs {
      val __type : String?
      if (savedStateHandle.contains("type")) {
        // The stored value is read as a nullable String, and the null check below rejects an
        // explicit null.
        __type = savedStateHandle["type"]
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return StatementFragmentArgs(__type)
    }
  }
}
