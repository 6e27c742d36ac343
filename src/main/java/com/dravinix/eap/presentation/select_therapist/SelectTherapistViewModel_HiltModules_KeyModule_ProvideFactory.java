/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. create returns one shared instance
 * from a holder class, and get boxes the forwarded constant.
 */
package com.dravinix.eap.presentation.select_therapist;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectTherapistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectTherapistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectTherapistViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initialises this holder on first access, so the shared factory is created once, on the
  // first create call.
  private static final class InstanceHolder {
    private static final SelectTherapistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectTherapistViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
