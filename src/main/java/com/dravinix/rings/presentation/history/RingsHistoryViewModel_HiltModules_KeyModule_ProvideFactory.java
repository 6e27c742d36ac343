/*
 * Exposes KeyModule.provide to Dagger as a Factory of Boolean. create returns a single shared
 * instance, and both get() and the static provide() forward to KeyModule.provide, so every call
 * returns true.
 */
package com.dravinix.rings.presentation.history;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RingsHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RingsHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RingsHistoryViewModel_HiltModules.KeyModule.provide();
  }

  // Holder class: INSTANCE is built when create() first touches this class, and JVM class
  // initialization makes that happen once.
  private static final class InstanceHolder {
    private static final RingsHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RingsHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
