/*
 * Two Dagger modules register EmployeeBenefitsViewModel with Hilt's view-model maps, both keyed by
 * its class. BindsModule contributes the view model itself as a ViewModel entry, and KeyModule
 * contributes a true flag to the key set.
 */
package com.dravinix.setting.presentation.employee_benefits;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class EmployeeBenefitsViewModel_HiltModules {
  /**
   * The private constructor keeps the outer class from being created, since it only holds the
   * nested modules.
   */
  private EmployeeBenefitsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(EmployeeBenefitsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EmployeeBenefitsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(EmployeeBenefitsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
