package com.dravinix.onboarding.presentation.onboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QuizOnboardingViewModel_HiltModules {
  private QuizOnboardingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into a map keyed by its fully qualified class name. This key must match
     * the string returned by KeyModule.provide().
     */
    @Binds
    @IntoMap
    @StringKey("com.dravinix.onboarding.presentation.onboarding.QuizOnboardingViewModel")
    public abstract ViewModel binds(QuizOnboardingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class name to the set of view model keys, so it must change together with the
     * StringKey above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.dravinix.onboarding.presentation.onboarding.QuizOnboardingViewModel";
    }
  }
}
