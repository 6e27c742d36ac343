/*
 * Registers AddPhoneNumberViewModel with Hilt's view-model lookup through two Dagger modules, both
 * keyed by the view model's class. BindsModule puts the instance, typed as ViewModel, into the map
 * Hilt creates view models from. KeyModule adds the class to the key set that marks it as a Hilt
 * view model.
 */
package com.dravinix.authentication.presentation.mfa.mobile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class AddPhoneNumberViewModel_HiltModules {
  private AddPhoneNumberViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @ClassKey(AddPhoneNumberViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddPhoneNumberViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @ClassKey(AddPhoneNumberViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value is only a presence marker; the class key carries the meaning.
      return true;
    }
  }
}
