package com.dravinix.quiz.presentation;

import dagger.internal.Factory;

/**
 * Exposes KeyModule.provide as a Factory<Boolean>. create always returns one shared instance,
 * which the holder class builds on first access.
 */
public final class QuizIntroViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QuizIntroViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule.provide; get boxes this constant into a Boolean.
   */
  public static boolean provide() {
    return QuizIntroViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final QuizIntroViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuizIntroViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
