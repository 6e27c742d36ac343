/*
 * Declares a single method that injects the members of a QuizOnBoardingQuestionnaireFragment.
 */
package com.dravinix.onboarding.presentation.onboarding.question;

public interface QuizOnBoardingQuestionnaireFragment_GeneratedInjector {
  void injectQuizOnBoardingQuestionnaireFragment(
      QuizOnBoardingQuestionnaireFragment quizOnBoardingQuestionnaireFragment);
}
