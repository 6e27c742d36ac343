/*
 * Wraps KeyModule's constant true as a Factory<Boolean>. get calls the static provide, which
 * defers to KeyModule.provide. create always returns the single instance held by InstanceHolder.
 */
package com.dravinix.eap.presentation.request_booking;

import dagger.internal.Factory;

public final class NewRequestBookingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewRequestBookingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewRequestBookingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created lazily, when create first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final NewRequestBookingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewRequestBookingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
