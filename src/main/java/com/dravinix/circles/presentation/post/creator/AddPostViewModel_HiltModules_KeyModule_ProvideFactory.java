/*
 * Exposes KeyModule's key-set entry as a Dagger Factory. Both get and provide delegate to
 * KeyModule.provide, so they return true.
 */
package com.dravinix.circles.presentation.post.creator;

import dagger.internal.Factory;

public final class AddPostViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddPostViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddPostViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class makes the shared instance lazy: it is built on the first create call, and
   * class initialization keeps that thread-safe.
   */
  private static final class InstanceHolder {
    private static final AddPostViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddPostViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
