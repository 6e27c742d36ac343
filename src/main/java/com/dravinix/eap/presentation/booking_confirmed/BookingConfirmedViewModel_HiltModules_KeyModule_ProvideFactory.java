package com.dravinix.eap.presentation.booking_confirmed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingConfirmedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookingConfirmedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws at once if the provider method returns null, which Dagger forbids for unannotated
    // provides methods.
    return Preconditions.checkNotNullFromProvides(BookingConfirmedViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the single stateless instance is created on first create() call.
   */
  private static final class InstanceHolder {
    private static final BookingConfirmedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookingConfirmedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
