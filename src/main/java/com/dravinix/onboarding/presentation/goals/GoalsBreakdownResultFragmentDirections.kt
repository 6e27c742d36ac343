/*
 * Supplies the one navigation action out of the goals-breakdown result screen, an action with no
 * arguments that leads to the select-goals fragment.
 */
package com.dravinix.onboarding.presentation.goals

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dravinix.onboarding.R

/**
 * The private constructor leaves only the companion factory usable.
 */
class GoalsBreakdownResultFragmentDirections private constructor() {
  companion object {
    fun actionGoalsBreakdownResultToSelectGoalsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_goals_breakdown_result_to_select_goals_fragment)
  }
}
