/*
 * Exposes the key-set entry as a Factory. get boxes the true value returned by KeyModule.provide.
 * create hands out one shared instance held in InstanceHolder, which the JVM initialises on first
 * access.
 */
package com.dravinix.eap.presentation.add_preferred_datetime;

import dagger.internal.Factory;

public final class AddPreferredDatetimeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddPreferredDatetimeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddPreferredDatetimeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AddPreferredDatetimeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddPreferredDatetimeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
