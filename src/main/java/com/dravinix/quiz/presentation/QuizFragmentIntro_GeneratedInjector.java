/*
 * Declares the single hook through which a QuizFragmentIntro receives its injected members.
 */
package com.dravinix.quiz.presentation;

public interface QuizFragmentIntro_GeneratedInjector {
  void injectQuizFragmentIntro(QuizFragmentIntro quizFragmentIntro);
}
