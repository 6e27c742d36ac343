/*
 * Gives Hilt_QuizResultActivity the single call it uses to inject the activity.
 */
package com.dravinix.quiz.presentation.result;

public interface QuizResultActivity_GeneratedInjector {
  void injectQuizResultActivity(QuizResultActivity quizResultActivity);
}
