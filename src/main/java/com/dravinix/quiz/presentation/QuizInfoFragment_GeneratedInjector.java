/*
 * Declares the single hook through which a QuizInfoFragment receives its injected members.
 */
package com.dravinix.quiz.presentation;

public interface QuizInfoFragment_GeneratedInjector {
  void injectQuizInfoFragment(QuizInfoFragment quizInfoFragment);
}
