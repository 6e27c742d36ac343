/*
 * Makes NewEditBookingViewModel visible to Hilt's view-model lookup. BindsModule maps its class
 * key to the instance as a ViewModel, and KeyModule puts the same class key, with value true, into
 * the key set.
 */
package com.dravinix.eap.presentation.edit_booking;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class NewEditBookingViewModel_HiltModules {
  /**
   * Private constructor, so the class only groups the two nested modules.
   */
  private NewEditBookingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete type as a ViewModel entry under its own class key.
     */
    @Binds
    @IntoMap
    @ClassKey(NewEditBookingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NewEditBookingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true, so the key's presence is what counts.
     */
    @Provides
    @IntoMap
    @ClassKey(NewEditBookingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
