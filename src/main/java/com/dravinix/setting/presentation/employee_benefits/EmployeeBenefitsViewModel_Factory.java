/*
 * Dagger factory that builds EmployeeBenefitsViewModel from three providers. The constructor and
 * create only store the providers; each get() call pulls one value from each of them and passes
 * those values to newInstance, which calls the constructor in the order user manager, user use
 * case, dispatchers.
 */
package com.dravinix.setting.presentation.employee_benefits;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.UserUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmployeeBenefitsViewModel_Factory implements Factory<EmployeeBenefitsViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public EmployeeBenefitsViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.userManagerProvider = userManagerProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public EmployeeBenefitsViewModel get() {
    // Providers are read on every call, and newInstance always calls new, so each get() returns a
    // separate view model.
    return newInstance(userManagerProvider.get(), userUseCaseProvider.get(), useCaseDispatchersProvider.get());
  }

  public static EmployeeBenefitsViewModel_Factory create(
      Provider<UserManager> userManagerProvider, Provider<UserUseCase> userUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new EmployeeBenefitsViewModel_Factory(userManagerProvider, userUseCaseProvider, useCaseDispatchersProvider);
  }

  /**
   * The argument order here differs from the download factory, with dispatchers last, so it must
   * match this view model's constructor.
   */
  public static EmployeeBenefitsViewModel newInstance(UserManager userManager,
      UserUseCase userUseCase, UseCaseDispatchers useCaseDispatchers) {
    return new EmployeeBenefitsViewModel(userManager, userUseCase, useCaseDispatchers);
  }
}
