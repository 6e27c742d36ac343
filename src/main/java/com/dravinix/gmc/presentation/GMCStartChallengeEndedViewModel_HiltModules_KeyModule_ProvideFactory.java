package com.dravinix.gmc.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GMCStartChallengeEndedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GMCStartChallengeEndedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GMCStartChallengeEndedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GMCStartChallengeEndedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GMCStartChallengeEndedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
