package com.dravinix.eap.presentation.booking_confirmation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewBookingConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewBookingConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NewBookingConfirmationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NewBookingConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewBookingConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
