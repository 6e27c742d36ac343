package com.dravinix.sendbird.chat.channel.in_app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchAppContentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the one shared instance. The holder class creates it on first use.
   */
  public static SearchAppContentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if provide() returns null, because a @Provides method must not
    // return null.
    return Preconditions.checkNotNullFromProvides(SearchAppContentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SearchAppContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchAppContentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
