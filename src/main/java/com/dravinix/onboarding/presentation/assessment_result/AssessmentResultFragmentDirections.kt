/*
 * Builds navigation directions for the assessment result screen; the private constructor leaves
 * the companion factory as the only way in, and the action carries no arguments.
 */
package com.dravinix.onboarding.presentation.assessment_result

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dravinix.onboarding.R

class AssessmentResultFragmentDirections private constructor() {
  companion object {
    fun actionAssessmentResultFragmentToAssessmentResultGraphFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_assessmentResultFragment_to_assessmentResultGraphFragment)
  }
}
