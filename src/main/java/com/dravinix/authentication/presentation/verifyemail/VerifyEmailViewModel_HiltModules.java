/*
 * Registers VerifyEmailViewModel with Hilt's view model lookup through two modules, and neither
 * module can be instantiated.
 */
package com.dravinix.authentication.presentation.verifyemail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class VerifyEmailViewModel_HiltModules {
  private VerifyEmailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into Hilt's view model map as a ViewModel, keyed by its class.
     */
    @Binds
    @IntoMap
    @ClassKey(VerifyEmailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VerifyEmailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds a true entry under the same class key to the key set, which marks the class as a known
     * view model key.
     */
    @Provides
    @IntoMap
    @ClassKey(VerifyEmailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
