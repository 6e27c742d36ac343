/*
 * Registers FamilySharingInviteViewModel with Hilt's ViewModel lookup through two nested Dagger
 * modules. The private constructors stop these holders from being instantiated.
 */
package com.dravinix.setting.presentation.family_sharing.invite;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class FamilySharingInviteViewModel_HiltModules {
  private FamilySharingInviteViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the ViewModel into the map keyed by its class, so Hilt can find it by class.
     */
    @Binds
    @IntoMap
    @ClassKey(FamilySharingInviteViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FamilySharingInviteViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class to the HiltViewModelMap key set; the value true only marks the entry.
     */
    @Provides
    @IntoMap
    @ClassKey(FamilySharingInviteViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
