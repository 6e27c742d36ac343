/*
 * Exposes KeyModule.provide as a Factory<Boolean>, so get always yields true, and create returns
 * one shared instance.
 */
package com.dravinix.rings.presentation.posts;

import dagger.internal.Factory;

public final class PostsHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PostsHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PostsHistoryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder's static field is created on first access through create, which builds the
   * singleton lazily without explicit locking.
   */
  private static final class InstanceHolder {
    private static final PostsHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PostsHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
