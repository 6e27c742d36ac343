package com.dravinix.gmc.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GMCStartChallengeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GMCStartChallengeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GMCStartChallengeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GMCStartChallengeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GMCStartChallengeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
