/*
 * Serves KeyModule's key-set entry for ChoseRouteViewModel as a Dagger factory. It has no state,
 * delegates to KeyModule.provide(), and shares one instance.
 */
package com.dravinix.authentication.presentation.chooseroute;

import dagger.internal.Factory;

public final class ChoseRouteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChoseRouteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChoseRouteViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Holder idiom: the JVM builds the shared instance on the first create() call, and class
     * initialization makes that thread-safe.
     */
    private static final ChoseRouteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChoseRouteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
