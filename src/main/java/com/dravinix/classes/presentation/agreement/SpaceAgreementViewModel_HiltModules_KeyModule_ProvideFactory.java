package com.dravinix.classes.presentation.agreement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds no state, so one shared instance serves all callers.
 */
public final class SpaceAgreementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SpaceAgreementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast if provide() returns null, since Dagger forbids null from @Provides methods.
    return Preconditions.checkNotNullFromProvides(SpaceAgreementViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SpaceAgreementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpaceAgreementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
