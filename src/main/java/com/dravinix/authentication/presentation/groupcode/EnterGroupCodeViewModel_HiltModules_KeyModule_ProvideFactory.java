/*
 * Serves KeyModule's key-set entry for EnterGroupCodeViewModel as a Dagger factory. It has no
 * state, delegates to KeyModule.provide(), and shares one instance handed out by create().
 */
package com.dravinix.authentication.presentation.groupcode;

import dagger.internal.Factory;

public final class EnterGroupCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EnterGroupCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EnterGroupCodeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Holder idiom: the JVM builds the instance on the first create() call, and class
     * initialization makes that thread-safe.
     */
    private static final EnterGroupCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnterGroupCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
