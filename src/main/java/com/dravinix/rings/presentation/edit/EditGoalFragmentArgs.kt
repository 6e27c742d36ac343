/*
 * Holds the two integer navigation arguments for the goal edit screen and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "mindGoal" and "stepsGoal". Both read paths
 * require mindGoal and throw if it is absent, while stepsGoal falls back to -1. The writers always
 * store both keys.
 */
package com.dravinix.rings.presentation.edit

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class EditGoalFragmentArgs(
  val mindGoal: Int,
  val stepsGoal: Int = -1
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("mindGoal", this.mindGoal)
    result.putInt("stepsGoal", this.stepsGoal)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("mindGoal", this.mindGoal)
    result.set("stepsGoal", this.stepsGoal)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditGoalFragmentArgs {
      bundle.setClassLoader(EditGoalFragmentArgs::class.java.classLoader)
      val __mindGoal : Int
      if (bundle.containsKey("mindGoal")) {
        __mindGoal = bundle.getInt("mindGoal")
      } else {
        throw IllegalArgumentException("Required argument \"mindGoal\" is missing and does not have an android:defaultValue")
      }
      val __stepsGoal : Int
      // A missing stepsGoal becomes -1, matching the constructor default, so a bundle holding only
      // mindGoal=5 yields (5, -1).
      if (bundle.containsKey("stepsGoal")) {
        __stepsGoal = bundle.getInt("stepsGoal")
      } else {
        __stepsGoal = -1
      }
      return EditGoalFragmentArgs(__mindGoal, __stepsGoal)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditGoalFragmentArgs {
      val __mindGoal : Int?
      if (savedStateHandle.contains("mindGoal")) {
        __mindGoal = savedStateHandle["mindGoal"]
        // A key that is present but holds null is rejected, not defaulted.
        if (__mindGoal == null) {
          throw IllegalArgumentException("Argument \"mindGoal\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mindGoal\" is missing and does not have an android:defaultValue")
      }
      val __stepsGoal : Int?
      if (savedStateHandle.contains("stepsGoal")) {
        __stepsGoal = savedStateHandle["stepsGoal"]
        // For stepsGoal, a stored null throws, while an absent key gives -1.
        if (__stepsGoal == null) {
          throw IllegalArgumentException("Argument \"stepsGoal\" of type integer does not support null values")
        }
      } else {
        __stepsGoal = -1
      }
      return EditGoalFragmentArgs(__mindGoal, __stepsGoal)
    }
  }
}
