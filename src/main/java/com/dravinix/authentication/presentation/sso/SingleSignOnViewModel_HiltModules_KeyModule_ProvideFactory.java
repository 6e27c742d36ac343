package com.dravinix.authentication.presentation.sso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless, so one shared instance is returned by every create() call.
 */
public final class SingleSignOnViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SingleSignOnViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() returns null; a null key is rejected here.
    return Preconditions.checkNotNullFromProvides(SingleSignOnViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built only when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final SingleSignOnViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SingleSignOnViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
