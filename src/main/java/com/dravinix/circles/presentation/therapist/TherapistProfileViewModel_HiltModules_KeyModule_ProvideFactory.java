/*
 * Exposes KeyModule's boolean as a Dagger Factory. get() and provide() both delegate to
 * KeyModule.provide(), and create() returns one shared instance.
 */
package com.dravinix.circles.presentation.therapist;

import dagger.internal.Factory;

public final class TherapistProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TherapistProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TherapistProfileViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder creates the shared instance lazily on the first create() call and relies on
   * class initialization for thread safety.
   */
  private static final class InstanceHolder {
    private static final TherapistProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TherapistProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
