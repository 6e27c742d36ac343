/*
 * Builds NewBookingConfirmationViewModel from three providers: user manager, app use case and
 * dispatchers. get resolves all three on every call, in that order, and passes the results to
 * newInstance, the only place the constructor is called. create is a static shortcut for the
 * public constructor, taking the providers in the same order.
 */
package com.dravinix.eap.presentation.booking_confirmation;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewBookingConfirmationViewModel_Factory implements Factory<NewBookingConfirmationViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppUseCase> appUseCaseProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public NewBookingConfirmationViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<AppUseCase> appUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.userManagerProvider = userManagerProvider;
    this.appUseCaseProvider = appUseCaseProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public NewBookingConfirmationViewModel get() {
    // Argument order must match newInstance's parameters; the three types differ, so a swap would
    // not compile.
    return newInstance(userManagerProvider.get(), appUseCaseProvider.get(), useCaseDispatchersProvider.get());
  }

  public static NewBookingConfirmationViewModel_Factory create(
      Provider<UserManager> userManagerProvider, Provider<AppUseCase> appUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new NewBookingConfirmationViewModel_Factory(userManagerProvider, appUseCaseProvider, useCaseDispatchersProvider);
  }

  /**
   * Callable directly when all three dependencies are already at hand, bypassing the providers.
   */
  public static NewBookingConfirmationViewModel newInstance(UserManager userManager,
      AppUseCase appUseCase, UseCaseDispatchers useCaseDispatchers) {
    return new NewBookingConfirmationViewModel(userManager, appUseCase, useCaseDispatchers);
  }
}
