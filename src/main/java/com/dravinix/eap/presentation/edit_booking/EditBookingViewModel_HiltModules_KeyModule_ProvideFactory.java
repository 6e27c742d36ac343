/*
 * Provides the key-set entry for EditBookingViewModel as a Factory by forwarding to
 * KeyModule.provide, which returns true.
 */
package com.dravinix.eap.presentation.edit_booking;

import dagger.internal.Factory;

public final class EditBookingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditBookingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one shared instance, since the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditBookingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder once, when create first touches INSTANCE.
   */
  private static final class InstanceHolder {
    private static final EditBookingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditBookingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
