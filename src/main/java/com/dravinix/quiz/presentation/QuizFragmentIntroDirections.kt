/*
 * Builds argument-free navigation actions from the quiz intro screen, one to the quiz and one to
 * the info screen. Each call returns a new ActionOnlyNavDirections wrapping an action id from the
 * navigation graph resources.
 */
package com.dravinix.quiz.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dravinix.quiz.R

class QuizFragmentIntroDirections private constructor() {
      companion object {
            fun actionQuizFragmentIntroToQuizFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_quizFragmentIntro_to_quizFragment)


            fun actionQuizFragmentIntroToQuizInfoFragment(): NavDirections =
                        ActionOnlyNavDirections(R.id.action_quizFragmentIntro_to_quizInfoFragment)
      }
}
