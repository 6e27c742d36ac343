/*
 * Dagger factory for the KeyModule flag of EmployeeBenefitsViewModel. get() delegates to
 * KeyModule.provide(), and create() hands back a single shared instance held in a holder class.
 */
package com.dravinix.setting.presentation.employee_benefits;

import dagger.internal.Factory;

public final class EmployeeBenefitsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EmployeeBenefitsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EmployeeBenefitsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on first access, so INSTANCE is built when create() is first
   * called.
   */
  private static final class InstanceHolder {
    private static final EmployeeBenefitsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmployeeBenefitsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
