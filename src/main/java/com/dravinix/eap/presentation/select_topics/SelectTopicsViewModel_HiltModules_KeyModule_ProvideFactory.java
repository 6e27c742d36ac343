package com.dravinix.eap.presentation.select_topics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectTopicsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns one shared instance, since the factory holds no state.
   */
  public static SelectTopicsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectTopicsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class that delays creating INSTANCE until create() is first called.
   */
  private static final class InstanceHolder {
    private static final SelectTopicsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectTopicsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
