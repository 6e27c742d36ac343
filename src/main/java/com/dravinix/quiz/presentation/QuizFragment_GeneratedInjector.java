/*
 * Declares the single hook through which a QuizFragment receives its injected members.
 */
package com.dravinix.quiz.presentation;

public interface QuizFragment_GeneratedInjector {
  void injectQuizFragment(QuizFragment quizFragment);
}
