/*
 * Builds the navigation directions the rings screen uses to leave for goal editing, ring info,
 * post history and activity history, each pairing an action id with its arguments. Callers reach
 * them only through the companion factory functions, because the constructor and data classes are
 * private, so they receive plain NavDirections.
 */
package com.dravinix.rings.presentation.main

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dravinix.rings.R

class RingsFragmentDirections private constructor() {
  /**
   * When a caller gives only mindGoal, stepsGoal becomes -1, yet both values are still written to
   * the bundle.
   */
  private data class ActionToEditGoalFragment(
    val mindGoal: Int,
    val stepsGoal: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_editGoalFragment

    /**
     * A new Bundle is built on each read, and its keys must match the argument names the
     * destination reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("mindGoal", this.mindGoal)
        result.putInt("stepsGoal", this.stepsGoal)
        return result
      }
  }

  private data class ActionToPostHistoryFragment(
    val date: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_postHistoryFragment

    /**
     * An empty date is still written under "date", so the key is always present.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("date", this.date)
        return result
      }
  }

  private data class ActionToActivityHistoryFragment(
    val date: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_activityHistoryFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("date", this.date)
        return result
      }
  }

  companion object {
    fun actionToEditGoalFragment(mindGoal: Int, stepsGoal: Int = -1): NavDirections =
        ActionToEditGoalFragment(mindGoal, stepsGoal)

    /**
     * This action carries no arguments, so ActionOnlyNavDirections is enough.
     */
    fun actionToRingsInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_ringsInfoFragment)

    fun actionToPostHistoryFragment(date: String = ""): NavDirections =
        ActionToPostHistoryFragment(date)

    fun actionToActivityHistoryFragment(date: String = ""): NavDirections =
        ActionToActivityHistoryFragment(date)
  }
}
