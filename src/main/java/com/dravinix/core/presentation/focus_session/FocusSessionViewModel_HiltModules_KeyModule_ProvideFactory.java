/*
 * Wraps KeyModule.provide as a Dagger Factory<Boolean>. create returns one shared instance from a
 * nested holder class, which is initialized on first use. get boxes the result of the static
 * provide, which delegates to the module.
 */
package com.dravinix.core.presentation.focus_session;

import dagger.internal.Factory;

public final class FocusSessionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FocusSessionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FocusSessionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final FocusSessionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FocusSessionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
