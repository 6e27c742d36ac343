/*
 * Builds navigation directions out of the first-impression screen. Each factory wraps a single
 * action id in an action-only NavDirections that carries no arguments.
 */
package com.dravinix.authentication.presentation.firstimpression

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dravinix.authentication.R

/**
 * The private constructor leaves the companion factories as the only way to get directions.
 */
class FirstImpressionFragmentDirections private constructor() {
  companion object {
    fun actionFirstImpressionToSignInFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_firstImpression_to_signInFragment)

    fun actionFirstImpressionToChooseRouteFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_firstImpression_to_chooseRouteFragment)
  }
}
