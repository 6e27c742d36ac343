/*
 * Supplies KeyModule's Boolean, which is always true, through one shared factory instance that is
 * created lazily in a nested holder class.
 */
package com.dravinix.spaces.main.rating;

import dagger.internal.Factory;

public final class SpaceRatingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SpaceRatingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SpaceRatingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Java initializes this holder on the first create call, so the single instance is built on
   * demand and only once.
   */
  private static final class InstanceHolder {
    private static final SpaceRatingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpaceRatingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
