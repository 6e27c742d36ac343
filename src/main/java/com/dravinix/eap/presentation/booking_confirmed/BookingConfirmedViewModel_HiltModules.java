/*
 * Registers BookingConfirmedViewModel with Hilt's ViewModel maps through two modules keyed by the
 * same class. BindsModule puts the ViewModel into the HiltViewModelMap, and KeyModule adds a
 * matching entry to the key set.
 */
package com.dravinix.eap.presentation.booking_confirmed;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class BookingConfirmedViewModel_HiltModules {
  private BookingConfirmedViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(BookingConfirmedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BookingConfirmedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(BookingConfirmedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is a fixed marker; the class key carries the meaning.
      return true;
    }
  }
}
