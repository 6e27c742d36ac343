/*
 * Wraps KeyModule.provide() as a Dagger Factory of Boolean. get() and the static provide() both
 * end in that method, which always returns true, and create() hands back one shared instance.
 */
package com.dravinix.eap.presentation.booking_confirmed;

import dagger.internal.Factory;

public final class NewBookingConfirmedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewBookingConfirmedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewBookingConfirmedViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder idiom creates the single instance lazily on first use of create(), and class
   * initialization keeps that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final NewBookingConfirmedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewBookingConfirmedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
