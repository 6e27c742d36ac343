/*
 * Provides the argument-free navigation action from the result graph screen to the goals screen,
 * the same id its fragment passes to navigate directly.
 */
package com.dravinix.onboarding.presentation.assessment_result

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dravinix.onboarding.R

class AssessmentResultGraphFragmentDirections private constructor() {
  companion object {
    fun actionAssessmentResultGraphFragmentToGoalsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_assessmentResultGraphFragment_to_goalsFragment)
  }
}
