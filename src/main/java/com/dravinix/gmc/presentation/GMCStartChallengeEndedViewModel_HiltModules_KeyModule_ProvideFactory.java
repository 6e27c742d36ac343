/*
 * Supplies the Boolean for this view model's key-set entry. get() and the static provide both
 * forward to KeyModule.provide. create returns one shared instance held in InstanceHolder.
 */
package com.dravinix.gmc.presentation;

import dagger.internal.Factory;

public final class GMCStartChallengeEndedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GMCStartChallengeEndedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GMCStartChallengeEndedViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Initialized when InstanceHolder is first loaded.
     */
    private static final GMCStartChallengeEndedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GMCStartChallengeEndedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
