package com.dravinix.eap.presentation.booking_confirmation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookingConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BookingConfirmationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BookingConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookingConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
