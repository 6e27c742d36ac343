package com.dravinix.eap.presentation.add_preferred_datetime;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddPreferredDatetimeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddPreferredDatetimeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddPreferredDatetimeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddPreferredDatetimeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddPreferredDatetimeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
