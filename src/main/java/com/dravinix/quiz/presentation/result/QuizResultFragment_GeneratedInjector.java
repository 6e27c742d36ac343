/*
 * Gives Hilt_QuizResultFragment the single call it uses to inject the fragment.
 */
package com.dravinix.quiz.presentation.result;

public interface QuizResultFragment_GeneratedInjector {
  void injectQuizResultFragment(QuizResultFragment quizResultFragment);
}
