/*
 * Turns KeyModule's true marker into a Factory<Boolean>. get calls provide, which calls
 * KeyModule.provide. create returns the one instance held in InstanceHolder.
 */
package com.dravinix.eap.presentation.request_booking;

import dagger.internal.Factory;

public final class RequestBookingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RequestBookingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RequestBookingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class that defers creating INSTANCE until create first loads it.
   */
  private static final class InstanceHolder {
    private static final RequestBookingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestBookingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
