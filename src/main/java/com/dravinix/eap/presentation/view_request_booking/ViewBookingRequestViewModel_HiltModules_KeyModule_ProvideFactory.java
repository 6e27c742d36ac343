/*
 * Supplies KeyModule's true flag to Dagger as a Factory<Boolean> backed by one shared instance.
 * Both get and the static provide delegate to KeyModule.provide.
 */
package com.dravinix.eap.presentation.view_request_booking;

import dagger.internal.Factory;

public final class ViewBookingRequestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ViewBookingRequestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ViewBookingRequestViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building the single instance until create first runs; class initialisation
   * happens once, even across threads.
   */
  private static final class InstanceHolder {
    private static final ViewBookingRequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewBookingRequestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
