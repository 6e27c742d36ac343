/*
 * Declares one method that injects the members of a QuizOnBoardingFitbitFragment.
 */
package com.dravinix.onboarding.presentation.onboarding.question;

public interface QuizOnBoardingFitbitFragment_GeneratedInjector {
  void injectQuizOnBoardingFitbitFragment(
      QuizOnBoardingFitbitFragment quizOnBoardingFitbitFragment);
}
