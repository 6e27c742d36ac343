/*
 * Supplies the boolean from KeyModule.provide as a Factory; create always returns one shared
 * instance, held in a nested class so it is built lazily on first use.
 */
package com.dravinix.authentication.presentation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignInUpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SignInUpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SignInUpViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SignInUpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignInUpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
