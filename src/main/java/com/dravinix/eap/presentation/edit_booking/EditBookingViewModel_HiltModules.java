/*
 * Registers EditBookingViewModel with Hilt's view-model lookup. BindsModule maps the class key to
 * the view model, and KeyModule adds the same class key with the value true to the key set.
 */
package com.dravinix.eap.presentation.edit_booking;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class EditBookingViewModel_HiltModules {
  /**
   * Private constructor, so the class only groups the two nested modules.
   */
  private EditBookingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel entry keyed by its class.
     */
    @Binds
    @IntoMap
    @ClassKey(EditBookingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EditBookingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key's presence matters here; the value is the constant true.
     */
    @Provides
    @IntoMap
    @ClassKey(EditBookingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
