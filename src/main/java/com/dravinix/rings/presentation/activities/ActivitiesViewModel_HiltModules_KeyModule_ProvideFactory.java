/*
 * Exposes KeyModule's constant true as a Dagger factory. create hands out one shared instance,
 * held in a nested class that the JVM initialises on first access. get boxes the result of
 * provide, which simply delegates to ActivitiesViewModel_HiltModules.KeyModule.provide.
 */
package com.dravinix.rings.presentation.activities;

import dagger.internal.Factory;

public final class ActivitiesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActivitiesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActivitiesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ActivitiesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivitiesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
