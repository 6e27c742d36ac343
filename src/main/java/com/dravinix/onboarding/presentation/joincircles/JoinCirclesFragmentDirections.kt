/*
 * Gives a typed, argument-free NavDirections for moving from join circles to personalising; the
 * private constructor leaves only the companion factory.
 */
package com.dravinix.onboarding.presentation.joincircles

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dravinix.onboarding.R

class JoinCirclesFragmentDirections private constructor() {
  companion object {
    fun actionJoinCirclesFragmentToPersonalisingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_joinCirclesFragment_to_personalisingFragment)
  }
}
