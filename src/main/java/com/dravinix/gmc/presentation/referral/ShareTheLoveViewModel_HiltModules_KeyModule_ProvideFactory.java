/*
 * Presents KeyModule.provide() as a Dagger Factory of Boolean, served through one lazily created
 * instance.
 */
package com.dravinix.gmc.presentation.referral;

import dagger.internal.Factory;

public final class ShareTheLoveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Returns the primitive from provide() boxed as Boolean to fit the Factory contract.
    return provide();
  }

  public static ShareTheLoveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShareTheLoveViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder delays building INSTANCE until create() first runs, and class initialization means
   * it is built only once.
   */
  private static final class InstanceHolder {
    private static final ShareTheLoveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareTheLoveViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
