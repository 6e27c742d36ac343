/*
 * Supplies the Boolean key-set value for GMCStartChallengeViewModel. Both get() and the static
 * provide delegate to KeyModule.provide. create always returns the single instance from
 * InstanceHolder.
 */
package com.dravinix.gmc.presentation;

import dagger.internal.Factory;

public final class GMCStartChallengeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GMCStartChallengeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GMCStartChallengeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded.
     */
    private static final GMCStartChallengeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GMCStartChallengeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
