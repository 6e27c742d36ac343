/*
 * Supplies the key-set flag for GMCStandingsViewModel as a Dagger factory. get and provide both
 * delegate to KeyModule.provide, so the value is always true.
 */
package com.dravinix.gmc.presentation.standings;

import dagger.internal.Factory;

public final class GMCStandingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GMCStandingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory keeps no state, so one shared instance is enough. The holder class creates it
    // lazily the first time create is called.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GMCStandingsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final GMCStandingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GMCStandingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
