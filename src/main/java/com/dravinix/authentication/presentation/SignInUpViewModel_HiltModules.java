/*
 * Registers SignInUpViewModel with Hilt's view model maps: BindsModule puts the view model under
 * its class key, and KeyModule adds the same class key to the key set with a true value.
 */
package com.dravinix.authentication.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class SignInUpViewModel_HiltModules {
  private SignInUpViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(SignInUpViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SignInUpViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(SignInUpViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The returned value is constant; the map entry's key carries the registration.
      return true;
    }
  }
}
