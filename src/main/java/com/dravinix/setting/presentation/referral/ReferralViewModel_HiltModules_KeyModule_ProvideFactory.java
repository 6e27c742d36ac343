/*
 * Exposes KeyModule.provide as a Factory of Boolean through one shared instance.
 */
package com.dravinix.setting.presentation.referral;

import dagger.internal.Factory;

public final class ReferralViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReferralViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class loads only on the first create call. Java class initialization therefore
    // builds INSTANCE lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReferralViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ReferralViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReferralViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
