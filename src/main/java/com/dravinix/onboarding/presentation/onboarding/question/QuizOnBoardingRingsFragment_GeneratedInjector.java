/*
 * Declares one method that injects the members of a QuizOnBoardingRingsFragment.
 */
package com.dravinix.onboarding.presentation.onboarding.question;

public interface QuizOnBoardingRingsFragment_GeneratedInjector {
  void injectQuizOnBoardingRingsFragment(QuizOnBoardingRingsFragment quizOnBoardingRingsFragment);
}
