/*
 * Exposes KeyModule's constant true as a Boolean factory, and every create() call returns one
 * shared instance.
 */
package com.dravinix.authentication.presentation.verifyemail;

import dagger.internal.Factory;

public final class VerifyEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VerifyEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VerifyEmailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class loads only when create() first reads it, so the JVM builds the single
   * instance lazily and once.
   */
  private static final class InstanceHolder {
    private static final VerifyEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
