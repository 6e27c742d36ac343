/*
 * Supplies the key-set flag for SearchAppContentViewModel as a Dagger factory by delegating to the
 * key module's provide method.
 */
package com.dravinix.sendbird.chat.channel.in_app;

import dagger.internal.Factory;

public final class SearchAppContentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchAppContentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchAppContentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the stateless shared instance until create first touches it,
   * relying on JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final SearchAppContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchAppContentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
