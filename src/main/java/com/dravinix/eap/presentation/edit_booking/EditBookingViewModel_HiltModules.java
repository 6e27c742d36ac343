package com.dravinix.eap.presentation.edit_booking;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditBookingViewModel_HiltModules {
  private EditBookingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string from KeyModule.provide(). If they differ, the ViewModel
     * cannot be looked up by its class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.dravinix.eap.presentation.edit_booking.EditBookingViewModel")
    public abstract ViewModel binds(EditBookingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds this ViewModel's class name to the set of known keys.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.dravinix.eap.presentation.edit_booking.EditBookingViewModel";
    }
  }
}
