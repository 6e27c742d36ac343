package com.dravinix.authentication.presentation.mfa.remove;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemovePhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RemovePhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One shared stateless instance, created lazily the first time InstanceHolder is loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null. With a constant literal, it never does.
    return Preconditions.checkNotNullFromProvides(RemovePhoneNumberViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RemovePhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RemovePhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
