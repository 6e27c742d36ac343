/*
 * Exposes the key-set entry as a Factory. get boxes the true value from KeyModule.provide. create
 * returns one shared instance held in InstanceHolder, which the JVM initialises on first access.
 */
package com.dravinix.eap.presentation.booking_confirmation;

import dagger.internal.Factory;

public final class BookingConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BookingConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BookingConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final BookingConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookingConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
