package com.dravinix.eap.presentation.booking_confirmed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewBookingConfirmedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewBookingConfirmedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null return from the provides method, since Dagger treats unannotated provides as
    // non-null.
    return Preconditions.checkNotNullFromProvides(NewBookingConfirmedViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * One shared stateless instance, created lazily by the class loader.
   */
  private static final class InstanceHolder {
    private static final NewBookingConfirmedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewBookingConfirmedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
