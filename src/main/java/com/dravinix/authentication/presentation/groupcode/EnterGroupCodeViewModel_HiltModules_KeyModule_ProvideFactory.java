package com.dravinix.authentication.presentation.groupcode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnterGroupCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EnterGroupCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one shared instance is returned. The holder class creates it
    // on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the key module ever provides null instead of the class name.
    return Preconditions.checkNotNullFromProvides(EnterGroupCodeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EnterGroupCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnterGroupCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
