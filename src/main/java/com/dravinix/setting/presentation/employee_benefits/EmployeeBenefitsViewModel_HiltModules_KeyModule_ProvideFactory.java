package com.dravinix.setting.presentation.employee_benefits;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmployeeBenefitsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EmployeeBenefitsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EmployeeBenefitsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EmployeeBenefitsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmployeeBenefitsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
