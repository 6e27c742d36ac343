/*
 * Typed navigation directions for the welcome screen, whose single action takes no arguments and
 * wraps the same action id the fragment navigates with directly.
 */
package com.dravinix.onboarding.presentation.welcome

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dravinix.onboarding.R

class WelcomeFragmentDirections private constructor() {
  companion object {
    fun actionWelcomeFragmentToAssessmentResultFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_welcomeFragment_to_assessmentResultFragment)
  }
}
