/*
 * Supplies the result of GMCViewModel_HiltModules.KeyModule.provide() as a Dagger Factory of
 * Boolean. get() boxes that result, and create() returns one shared instance that a lazily loaded
 * holder class keeps.
 */
package com.dravinix.gmc.presentation;

import dagger.internal.Factory;

public final class GMCViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GMCViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GMCViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final GMCViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GMCViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
