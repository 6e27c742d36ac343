/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. create always hands back one shared
 * instance from a holder class, and get boxes the constant from provide.
 */
package com.dravinix.eap.presentation.select_datetime_slot;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectDatetimeSlotViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectDatetimeSlotViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectDatetimeSlotViewModel_HiltModules.KeyModule.provide();
  }

  // The holder is initialised on first access, so the single factory is created once, when create
  // is first called.
  private static final class InstanceHolder {
    private static final SelectDatetimeSlotViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectDatetimeSlotViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
