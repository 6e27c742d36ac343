/*
 * Exposes GMCFeedViewModel_HiltModules.KeyModule.provide(), which returns true, as a Dagger
 * Factory of Boolean. The factory has no state, so create() returns one instance from a holder
 * class that the JVM initializes on first use.
 */
package com.dravinix.gmc.presentation.feed;

import dagger.internal.Factory;

public final class GMCFeedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GMCFeedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GMCFeedViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final GMCFeedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GMCFeedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
