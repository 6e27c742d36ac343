package com.dravinix.circles.presentation.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless, so one shared instance serves every create(). The holder class delays building it
 * until first use.
 */
public final class ProviderProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProviderProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws at once if provide() ever returns null.
    return Preconditions.checkNotNullFromProvides(ProviderProfileViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProviderProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProviderProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
