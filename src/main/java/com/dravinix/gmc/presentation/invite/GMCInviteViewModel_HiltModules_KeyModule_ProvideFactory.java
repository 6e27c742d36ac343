package com.dravinix.gmc.presentation.invite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the invite view model key string. It keeps no state, so one instance is shared by all
 * callers.
 */
public final class GMCInviteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GMCInviteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws rather than returning null if provide() yields null.
    return Preconditions.checkNotNullFromProvides(GMCInviteViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GMCInviteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GMCInviteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
