/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean through one shared, lazily created
 * instance.
 */
package com.dravinix.gmc.presentation.manage;

import dagger.internal.Factory;

public final class GMCTeamManageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide() to satisfy Factory<Boolean>.
    return provide();
  }

  public static GMCTeamManageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GMCTeamManageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building INSTANCE until create() first touches it, and JVM class
   * initialization ensures it is built once.
   */
  private static final class InstanceHolder {
    private static final GMCTeamManageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GMCTeamManageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
