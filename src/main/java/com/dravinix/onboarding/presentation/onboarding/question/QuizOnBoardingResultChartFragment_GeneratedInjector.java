/*
 * Declares a single method that injects the members of a QuizOnBoardingResultChartFragment.
 */
package com.dravinix.onboarding.presentation.onboarding.question;

public interface QuizOnBoardingResultChartFragment_GeneratedInjector {
  void injectQuizOnBoardingResultChartFragment(
      QuizOnBoardingResultChartFragment quizOnBoardingResultChartFragment);
}
