/*
 * Registers NewBookingConfirmedViewModel with Hilt's ViewModel maps through two modules keyed by
 * the same class. BindsModule binds the ViewModel into the HiltViewModelMap, and KeyModule adds a
 * matching key-set entry.
 */
package com.dravinix.eap.presentation.booking_confirmed;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class NewBookingConfirmedViewModel_HiltModules {
  private NewBookingConfirmedViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(NewBookingConfirmedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NewBookingConfirmedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(NewBookingConfirmedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant marker; the class key is what gets recorded.
      return true;
    }
  }
}
