/*
 * Exposes KeyModule's constant true entry as a Dagger factory for the care-team view model's key
 * set.
 */
package com.dravinix.eap.presentation.home;

import dagger.internal.Factory;

public final class CareTeamHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CareTeamHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CareTeamHomeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the single shared factory until create first runs; the JVM
   * initializes it only once, even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final CareTeamHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CareTeamHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
