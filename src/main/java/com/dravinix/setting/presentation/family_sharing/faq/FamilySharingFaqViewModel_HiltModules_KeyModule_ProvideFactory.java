/*
 * Supplies the constant true for the KeyModule binding by calling KeyModule.provide. create
 * returns one shared instance held in a nested holder class. That class is loaded on its first
 * use, and no state is kept.
 */
package com.dravinix.setting.presentation.family_sharing.faq;

import dagger.internal.Factory;

public final class FamilySharingFaqViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result to satisfy Factory<Boolean>.
    return provide();
  }

  public static FamilySharingFaqViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FamilySharingFaqViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final FamilySharingFaqViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FamilySharingFaqViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
