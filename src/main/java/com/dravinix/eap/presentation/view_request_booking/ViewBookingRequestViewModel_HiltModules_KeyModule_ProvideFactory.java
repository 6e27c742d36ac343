package com.dravinix.eap.presentation.view_request_booking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds no state, so one shared instance can serve every caller.
 */
public final class ViewBookingRequestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ViewBookingRequestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised on first use, which gives a lazy, thread-safe singleton.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws at once if the module returns null instead of passing null on.
    return Preconditions.checkNotNullFromProvides(ViewBookingRequestViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ViewBookingRequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewBookingRequestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
