/*
 * Exposes GMCHistoryViewModel_HiltModules.KeyModule.provide(), which returns true, as a Dagger
 * Factory of Boolean. The factory keeps no state, so create() returns one instance from a holder
 * class that the JVM initializes on first use.
 */
package com.dravinix.gmc.presentation.history;

import dagger.internal.Factory;

public final class GMCHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GMCHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GMCHistoryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final GMCHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GMCHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
