/*
 * Supplies the SingleSignOnWebViewViewModel KeyModule flag as a Factory<Boolean>. get() delegates
 * to the static provide(), which returns KeyModule.provide(), and that value is always true.
 * create() returns one shared instance that the JVM builds on first access to the nested holder.
 */
package com.dravinix.authentication.presentation.sso;

import dagger.internal.Factory;

public final class SingleSignOnWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SingleSignOnWebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SingleSignOnWebViewViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SingleSignOnWebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SingleSignOnWebViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
