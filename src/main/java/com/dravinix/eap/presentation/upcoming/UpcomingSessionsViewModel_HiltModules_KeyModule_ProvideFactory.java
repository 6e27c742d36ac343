/*
 * Returns KeyModule.provide's value as a Boolean, and create always yields the one shared factory
 * instance.
 */
package com.dravinix.eap.presentation.upcoming;

import dagger.internal.Factory;

public final class UpcomingSessionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true into a Boolean.
    return provide();
  }

  public static UpcomingSessionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UpcomingSessionsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization of this holder happens on the first create call, which builds INSTANCE
   * exactly once.
   */
  private static final class InstanceHolder {
    private static final UpcomingSessionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpcomingSessionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
