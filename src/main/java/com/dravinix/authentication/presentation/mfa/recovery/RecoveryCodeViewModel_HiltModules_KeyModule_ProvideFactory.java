package com.dravinix.authentication.presentation.mfa.recovery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecoveryCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecoveryCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One shared stateless instance, created lazily on first InstanceHolder access.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null. A constant literal never is.
    return Preconditions.checkNotNullFromProvides(RecoveryCodeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RecoveryCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecoveryCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
