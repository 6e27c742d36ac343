/*
 * Declares one method that injects the members of a QuizOnBoardingWelcomeFragment.
 */
package com.dravinix.onboarding.presentation.onboarding.question;

public interface QuizOnBoardingWelcomeFragment_GeneratedInjector {
  void injectQuizOnBoardingWelcomeFragment(
      QuizOnBoardingWelcomeFragment quizOnBoardingWelcomeFragment);
}
