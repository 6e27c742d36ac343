/*
 * Exposes KeyModule.provide's result as a Boolean, and create hands back a single shared factory
 * object.
 */
package com.dravinix.eap.presentation.session_calendar;

import dagger.internal.Factory;

public final class SessionCalendarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true into a Boolean.
    return provide();
  }

  public static SessionCalendarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SessionCalendarViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder is initialized on the first create call, so INSTANCE is built just once,
   * when first needed.
   */
  private static final class InstanceHolder {
    private static final SessionCalendarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SessionCalendarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
