/*
 * Declares one method that injects the members of a QuizOnBoardingResultFragment.
 */
package com.dravinix.onboarding.presentation.onboarding.question;

public interface QuizOnBoardingResultFragment_GeneratedInjector {
  void injectQuizOnBoardingResultFragment(
      QuizOnBoardingResultFragment quizOnBoardingResultFragment);
}
