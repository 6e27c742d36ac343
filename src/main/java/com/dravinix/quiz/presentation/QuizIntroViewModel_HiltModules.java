/*
 * Registers QuizIntroViewModel in the view-model maps. BindsModule binds the instance as a
 * ViewModel under its class key, and KeyModule enters that same class key into the key set. Both
 * must use the same key so the class can be found and then built.
 */
package com.dravinix.quiz.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class QuizIntroViewModel_HiltModules {
  private QuizIntroViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @ClassKey(QuizIntroViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(QuizIntroViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The value is constant true; only the key's presence in the set matters.
     */
    @Provides
    @IntoMap
    @ClassKey(QuizIntroViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
