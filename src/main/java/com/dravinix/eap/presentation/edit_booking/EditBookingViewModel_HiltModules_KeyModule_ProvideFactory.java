package com.dravinix.eap.presentation.edit_booking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditBookingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditBookingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws if provide() returns null, though here it always returns a constant.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditBookingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder creates the single stateless instance lazily on the first create().
   */
  private static final class InstanceHolder {
    private static final EditBookingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditBookingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
