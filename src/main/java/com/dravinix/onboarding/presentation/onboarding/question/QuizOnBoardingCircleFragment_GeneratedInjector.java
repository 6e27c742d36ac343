/*
 * Declares one method that injects the members of a QuizOnBoardingCircleFragment.
 */
package com.dravinix.onboarding.presentation.onboarding.question;

public interface QuizOnBoardingCircleFragment_GeneratedInjector {
  void injectQuizOnBoardingCircleFragment(QuizOnBoardingCircleFragment quizOnBoardingCircleFragment);
}
