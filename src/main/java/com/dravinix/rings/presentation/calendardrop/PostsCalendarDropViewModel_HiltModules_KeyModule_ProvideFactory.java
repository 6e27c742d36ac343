/*
 * Adapts PostsCalendarDropViewModel_HiltModules.KeyModule.provide into a Dagger factory producing
 * Boolean. create returns one instance held in a nested holder class, which is built when that
 * class is first loaded. get boxes the constant true that provide obtains from KeyModule.
 */
package com.dravinix.rings.presentation.calendardrop;

import dagger.internal.Factory;

public final class PostsCalendarDropViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PostsCalendarDropViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PostsCalendarDropViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PostsCalendarDropViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PostsCalendarDropViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
