package com.dravinix.setting.presentation.family_sharing.access_granted;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds no state, so every create() call returns one shared instance. The holder class delays
 * building it until first use.
 */
public final class FamilySharingAccessGrantedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FamilySharingAccessGrantedViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(FamilySharingAccessGrantedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FamilySharingAccessGrantedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FamilySharingAccessGrantedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
