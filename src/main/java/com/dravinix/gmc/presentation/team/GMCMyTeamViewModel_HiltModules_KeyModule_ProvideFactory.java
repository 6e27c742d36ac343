/*
 * Supplies the key-set flag for GMCMyTeamViewModel as a Dagger factory. get forwards to
 * KeyModule.provide, so it always yields true.
 */
package com.dravinix.gmc.presentation.team;

import dagger.internal.Factory;

public final class GMCMyTeamViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GMCMyTeamViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns a single stateless instance, which the holder class creates lazily on first access.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GMCMyTeamViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final GMCMyTeamViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GMCMyTeamViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
