/*
 * Wraps KeyModule.provide() as a Dagger Factory of Boolean. get() delegates to the static
 * provide(), which always returns true, and create() hands back one shared instance.
 */
package com.dravinix.eap.presentation.booking_confirmed;

import dagger.internal.Factory;

public final class BookingConfirmedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BookingConfirmedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BookingConfirmedViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building the shared instance until create() first touches it, and the
   * JVM's class initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final BookingConfirmedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookingConfirmedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
