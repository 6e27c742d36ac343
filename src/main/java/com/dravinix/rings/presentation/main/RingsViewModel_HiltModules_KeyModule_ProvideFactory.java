/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean. create hands out one shared instance,
 * and get() and the static provide() both delegate to KeyModule.provide, so they always yield
 * true.
 */
package com.dravinix.rings.presentation.main;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RingsViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: INSTANCE is created on the first create() call, and JVM class initialization
  // guarantees this happens only once.
  private static final class InstanceHolder {
    private static final RingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
