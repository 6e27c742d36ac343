package com.dravinix.gmc.presentation.referral;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareTheLoveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShareTheLoveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShareTheLoveViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the single stateless instance lazily, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final ShareTheLoveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareTheLoveViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
