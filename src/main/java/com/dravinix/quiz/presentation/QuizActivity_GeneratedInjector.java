/*
 * Declares the single hook through which a QuizActivity receives its injected members.
 */
package com.dravinix.quiz.presentation;

public interface QuizActivity_GeneratedInjector {
  void injectQuizActivity(QuizActivity quizActivity);
}
