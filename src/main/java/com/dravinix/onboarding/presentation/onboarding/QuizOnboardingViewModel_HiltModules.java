/*
 * Registers QuizOnboardingViewModel with Hilt through two Dagger modules keyed by its class.
 * BindsModule binds the instance into the HiltViewModelMap map, and KeyModule puts true into the
 * matching key-set map.
 */
package com.dravinix.onboarding.presentation.onboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class QuizOnboardingViewModel_HiltModules {
  private QuizOnboardingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(QuizOnboardingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(QuizOnboardingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(QuizOnboardingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The Boolean only marks the key; the class key is what registers the view model.
      return true;
    }
  }
}
