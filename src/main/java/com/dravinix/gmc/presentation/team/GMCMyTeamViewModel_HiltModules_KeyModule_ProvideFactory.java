package com.dravinix.gmc.presentation.team;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GMCMyTeamViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * One shared instance serves every caller, since the factory holds no state.
   */
  public static GMCMyTeamViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null key throws here instead of being added to the set.
    return Preconditions.checkNotNullFromProvides(GMCMyTeamViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GMCMyTeamViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GMCMyTeamViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
