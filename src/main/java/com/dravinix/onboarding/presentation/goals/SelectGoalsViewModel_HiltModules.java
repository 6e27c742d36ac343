/*
 * Registers SelectGoalsViewModel with Hilt's view-model map. BindsModule maps the class key to the
 * concrete instance typed as ViewModel, and KeyModule adds the same class key to the key set with
 * the value true.
 */
package com.dravinix.onboarding.presentation.goals;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class SelectGoalsViewModel_HiltModules {
  /**
   * The private constructor keeps this outer holder from being created; only its nested modules
   * are used.
   */
  private SelectGoalsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(SelectGoalsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SelectGoalsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(SelectGoalsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
