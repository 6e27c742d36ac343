/*
 * Supplies the SingleSignOnViewModel KeyModule flag as a Factory<Boolean>. get() and the static
 * provide() both return KeyModule.provide(), which is always true. create() returns a single
 * shared instance that the JVM initializes lazily through the nested holder class.
 */
package com.dravinix.authentication.presentation.sso;

import dagger.internal.Factory;

public final class SingleSignOnViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SingleSignOnViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SingleSignOnViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SingleSignOnViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SingleSignOnViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
