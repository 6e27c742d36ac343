package com.dravinix.setting.presentation.employee_benefits;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EmployeeBenefitsViewModel_HiltModules {
  private EmployeeBenefitsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dravinix.setting.presentation.employee_benefits.EmployeeBenefitsViewModel")
    public abstract ViewModel binds(EmployeeBenefitsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dravinix.setting.presentation.employee_benefits.EmployeeBenefitsViewModel";
    }
  }
}
