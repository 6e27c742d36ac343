/*
 * Creates NewRequestBookingViewModel objects from providers of UserManager, AppUseCase and
 * UseCaseDispatchers. The constructor and create keep the providers without calling them. Each get
 * resolves one value from every provider and passes the three to newInstance, which invokes the
 * view model constructor. The providers' order in get must match the constructor's parameter
 * order.
 */
package com.dravinix.eap.presentation.request_booking;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewRequestBookingViewModel_Factory implements Factory<NewRequestBookingViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppUseCase> appUseCaseProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public NewRequestBookingViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<AppUseCase> appUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.userManagerProvider = userManagerProvider;
    this.appUseCaseProvider = appUseCaseProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public NewRequestBookingViewModel get() {
    // Calls get on each provider every time, so repeated calls give separate view models; sharing
    // of the dependencies themselves depends on their bindings.
    return newInstance(userManagerProvider.get(), appUseCaseProvider.get(), useCaseDispatchersProvider.get());
  }

  public static NewRequestBookingViewModel_Factory create(
      Provider<UserManager> userManagerProvider, Provider<AppUseCase> appUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new NewRequestBookingViewModel_Factory(userManagerProvider, appUseCaseProvider, useCaseDispatchersProvider);
  }

  /**
   * Static entry point that builds the view model directly from resolved dependencies, bypassing
   * the stored providers.
   */
  public static NewRequestBookingViewModel newInstance(UserManager userManager,
      AppUseCase appUseCase, UseCaseDispatchers useCaseDispatchers) {
    return new NewRequestBookingViewModel(userManager, appUseCase, useCaseDispatchers);
  }
}
