/*
 * Exposes the KeyModule marker for AddPhoneNumberViewModel as a Dagger Factory, delegating every
 * call to KeyModule.provide.
 */
package com.dravinix.authentication.presentation.mfa.mobile;

import dagger.internal.Factory;

public final class AddPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one shared instance serves every caller; the holder class
    // delays building it until create first runs.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddPhoneNumberViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AddPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
