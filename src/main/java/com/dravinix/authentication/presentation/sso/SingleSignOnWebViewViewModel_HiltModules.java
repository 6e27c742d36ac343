/*
 * Registers SingleSignOnWebViewViewModel with Hilt's view-model lookup through two Dagger modules
 * keyed by SingleSignOnWebViewViewModel.class. BindsModule puts the view model into the
 * HiltViewModelMap. KeyModule puts a constant true under the KeySet qualifier, which lists the
 * class as a known key.
 */
package com.dravinix.authentication.presentation.sso;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Modules for {@link SingleSignOnWebViewViewModel} injection.
 */
public final class SingleSignOnWebViewViewModel_HiltModules {
  private SingleSignOnWebViewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(SingleSignOnWebViewViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SingleSignOnWebViewViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(SingleSignOnWebViewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
