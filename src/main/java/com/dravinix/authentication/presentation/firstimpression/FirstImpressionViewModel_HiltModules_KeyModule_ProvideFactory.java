/*
 * Serves KeyModule's key-set entry for FirstImpressionViewModel as a Dagger factory. It has no
 * state, delegates to KeyModule.provide(), and all callers share one instance through create().
 */
package com.dravinix.authentication.presentation.firstimpression;

import dagger.internal.Factory;

public final class FirstImpressionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FirstImpressionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FirstImpressionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Holder idiom: the instance is built on the first create() call, and JVM class initialization
     * makes that thread-safe.
     */
    private static final FirstImpressionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FirstImpressionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
