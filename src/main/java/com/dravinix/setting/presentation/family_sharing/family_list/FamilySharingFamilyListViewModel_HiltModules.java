/*
 * Registers FamilySharingFamilyListViewModel under its class key in two Hilt multibindings.
 * BindsModule maps the key to the view model as a ViewModel. KeyModule adds the same key to the
 * key set with the value true.
 */
package com.dravinix.setting.presentation.family_sharing.family_list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class FamilySharingFamilyListViewModel_HiltModules {
  /**
   * The private constructor stops instantiation, so the class only groups the two nested modules.
   */
  private FamilySharingFamilyListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(FamilySharingFamilyListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FamilySharingFamilyListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(FamilySharingFamilyListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters, so the value is always true.
      return true;
    }
  }
}
