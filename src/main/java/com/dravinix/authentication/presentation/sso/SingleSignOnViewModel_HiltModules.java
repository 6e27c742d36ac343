/*
 * Registers SingleSignOnViewModel with Hilt's view-model lookup through two Dagger modules keyed
 * by SingleSignOnViewModel.class. BindsModule contributes the view model to the HiltViewModelMap.
 * KeyModule contributes a constant true under the KeySet qualifier, which marks the class as a
 * known key.
 */
package com.dravinix.authentication.presentation.sso;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Modules for {@link SingleSignOnViewModel} injection.
 */
public final class SingleSignOnViewModel_HiltModules {
  private SingleSignOnViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(SingleSignOnViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SingleSignOnViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(SingleSignOnViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
