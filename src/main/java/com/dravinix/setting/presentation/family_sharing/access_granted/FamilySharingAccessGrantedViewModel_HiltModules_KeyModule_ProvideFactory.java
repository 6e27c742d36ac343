/*
 * Supplies the constant true for the KeyModule binding by delegating to KeyModule.provide. create
 * returns one shared instance from a nested holder class. That class is loaded on its first use,
 * and this works because the factory holds no state.
 */
package com.dravinix.setting.presentation.family_sharing.access_granted;

import dagger.internal.Factory;

public final class FamilySharingAccessGrantedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result, since the Factory contract returns Boolean.
    return provide();
  }

  public static FamilySharingAccessGrantedViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FamilySharingAccessGrantedViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final FamilySharingAccessGrantedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FamilySharingAccessGrantedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
