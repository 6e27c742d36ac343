package com.dravinix.authentication.presentation.sso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless, so a single shared instance serves every caller.
 */
public final class SingleSignOnWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SingleSignOnWebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() returns null, since a provides method may not yield null here.
    return Preconditions.checkNotNullFromProvides(SingleSignOnWebViewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created lazily, on the first create() call, when this holder class is initialised.
   */
  private static final class InstanceHolder {
    private static final SingleSignOnWebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SingleSignOnWebViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
