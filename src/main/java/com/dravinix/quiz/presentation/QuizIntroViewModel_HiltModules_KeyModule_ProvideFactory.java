package com.dravinix.quiz.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuizIntroViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QuizIntroViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(QuizIntroViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final QuizIntroViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuizIntroViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
