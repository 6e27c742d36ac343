/*
 * Exposes the key-set entry as a Factory. get boxes the true value from KeyModule.provide. create
 * returns one shared instance held in InstanceHolder, which the JVM initialises on first access.
 */
package com.dravinix.eap.presentation.booking_confirmation;

import dagger.internal.Factory;

public final class NewBookingConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewBookingConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewBookingConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final NewBookingConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewBookingConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
