package com.dravinix.quiz.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QuizIntroViewModel_HiltModules {
  private QuizIntroViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.dravinix.quiz.presentation.QuizIntroViewModel")
    public abstract ViewModel binds(QuizIntroViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dravinix.quiz.presentation.QuizIntroViewModel";
    }
  }
}
