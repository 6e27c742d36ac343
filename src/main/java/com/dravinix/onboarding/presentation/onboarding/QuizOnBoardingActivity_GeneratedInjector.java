/*
 * Declares one method that injects a QuizOnBoardingActivity's members.
 */
package com.dravinix.onboarding.presentation.onboarding;

public interface QuizOnBoardingActivity_GeneratedInjector {
  void injectQuizOnBoardingActivity(QuizOnBoardingActivity quizOnBoardingActivity);
}
