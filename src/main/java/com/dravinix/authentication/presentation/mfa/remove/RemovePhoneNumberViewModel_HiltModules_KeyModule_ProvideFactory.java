/*
 * Exposes the KeyModule marker for RemovePhoneNumberViewModel as a Dagger Factory, delegating
 * every call to KeyModule.provide.
 */
package com.dravinix.authentication.presentation.mfa.remove;

import dagger.internal.Factory;

public final class RemovePhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RemovePhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one shared instance serves every caller; the holder class
    // delays building it until create first runs.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RemovePhoneNumberViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final RemovePhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RemovePhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
