package com.dravinix.gmc.presentation.standings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GMCStandingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * One shared instance serves every caller, since the factory holds no state.
   */
  public static GMCStandingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null key throws here instead of being added to the set.
    return Preconditions.checkNotNullFromProvides(GMCStandingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GMCStandingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GMCStandingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
