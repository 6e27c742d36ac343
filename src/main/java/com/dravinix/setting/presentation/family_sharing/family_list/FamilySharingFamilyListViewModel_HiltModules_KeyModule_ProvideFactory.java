/*
 * Supplies the constant true for the KeyModule binding by calling KeyModule.provide. create
 * returns a single shared instance from a nested holder class. That class is loaded on its first
 * use, which works because the factory keeps no state.
 */
package com.dravinix.setting.presentation.family_sharing.family_list;

import dagger.internal.Factory;

public final class FamilySharingFamilyListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result for the Boolean Factory contract.
    return provide();
  }

  public static FamilySharingFamilyListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FamilySharingFamilyListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final FamilySharingFamilyListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FamilySharingFamilyListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
