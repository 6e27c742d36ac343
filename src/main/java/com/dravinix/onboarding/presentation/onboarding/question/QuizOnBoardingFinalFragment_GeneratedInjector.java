/*
 * Declares one method that injects the members of a QuizOnBoardingFinalFragment.
 */
package com.dravinix.onboarding.presentation.onboarding.question;

public interface QuizOnBoardingFinalFragment_GeneratedInjector {
  void injectQuizOnBoardingFinalFragment(
      QuizOnBoardingFinalFragment quizOnBoardingFinalFragment);
}
