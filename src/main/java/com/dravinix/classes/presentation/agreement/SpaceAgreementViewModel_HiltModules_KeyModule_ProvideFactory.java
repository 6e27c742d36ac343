/*
 * Exposes KeyModule's constant true as a Dagger Factory, and one lazily created instance is shared
 * by every caller of create.
 */
package com.dravinix.classes.presentation.agreement;

import dagger.internal.Factory;

public final class SpaceAgreementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SpaceAgreementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SpaceAgreementViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building the single instance until create first touches it, and JVM
   * class initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final SpaceAgreementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpaceAgreementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
