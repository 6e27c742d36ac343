/*
 * Exposes KeyModule's true marker as a Factory<Boolean>. get delegates to the static provide,
 * which forwards to KeyModule.provide. create hands back one shared instance from InstanceHolder.
 */
package com.dravinix.eap.presentation.provider_listing;

import dagger.internal.Factory;

public final class ProviderListingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProviderListingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProviderListingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM builds INSTANCE only when create first loads this nested class, once per class loader.
   */
  private static final class InstanceHolder {
    private static final ProviderListingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProviderListingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
