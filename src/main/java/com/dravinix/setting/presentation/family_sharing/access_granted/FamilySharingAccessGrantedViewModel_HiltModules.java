/*
 * Registers FamilySharingAccessGrantedViewModel under its class key in two Hilt multibindings.
 * BindsModule maps the key to the view model as a ViewModel. KeyModule adds the same key to the
 * key set with the value true.
 */
package com.dravinix.setting.presentation.family_sharing.access_granted;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class FamilySharingAccessGrantedViewModel_HiltModules {
  /**
   * The private constructor stops instantiation, so the class only groups the two nested modules.
   */
  private FamilySharingAccessGrantedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(FamilySharingAccessGrantedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FamilySharingAccessGrantedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(FamilySharingAccessGrantedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The map needs an entry value, but only the key's presence matters, so the value is a
      // constant.
      return true;
    }
  }
}
