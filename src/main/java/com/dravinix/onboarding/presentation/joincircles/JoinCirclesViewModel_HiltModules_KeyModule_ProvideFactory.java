/*
 * Exposes the JoinCirclesViewModel key-set entry as a Factory<Boolean> by delegating to
 * KeyModule.provide(), which returns true. Since the factory has no state, create() hands back one
 * shared instance held in a nested class that is initialized on first access.
 */
package com.dravinix.onboarding.presentation.joincircles;

import dagger.internal.Factory;

public final class JoinCirclesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static JoinCirclesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return JoinCirclesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is loaded only when create() first reads INSTANCE, so the single instance
     * is built lazily and the language guarantees thread-safe initialization.
     */
    private static final JoinCirclesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JoinCirclesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
