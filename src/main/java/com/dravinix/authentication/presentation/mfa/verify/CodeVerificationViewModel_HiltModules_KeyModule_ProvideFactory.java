/*
 * Supplies the CodeVerificationViewModel KeyModule flag as a Factory<Boolean>. get() delegates to
 * the static provide(), which returns KeyModule.provide(), and that value is always true. create()
 * returns one shared instance held in a nested holder class, which the JVM initializes on first
 * access.
 */
package com.dravinix.authentication.presentation.mfa.verify;

import dagger.internal.Factory;

public final class CodeVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CodeVerificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CodeVerificationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CodeVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CodeVerificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
