/*
 * Registers CodeVerificationViewModel with Hilt's view-model lookup through two Dagger modules
 * keyed by the same class. BindsModule puts the view model itself into the HiltViewModelMap.
 * KeyModule puts a true entry under the KeySet qualifier, which lists the class as a known key.
 */
package com.dravinix.authentication.presentation.mfa.verify;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Modules for {@link CodeVerificationViewModel} injection.
 */
public final class CodeVerificationViewModel_HiltModules {
  private CodeVerificationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(CodeVerificationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CodeVerificationViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(CodeVerificationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true fills the map slot; the class key carries the information.
      return true;
    }
  }
}
