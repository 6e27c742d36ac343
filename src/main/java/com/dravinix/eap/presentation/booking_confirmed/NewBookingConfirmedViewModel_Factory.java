/*
 * Builds NewBookingConfirmedViewModel instances for Dagger from three Providers: the user manager,
 * the app use case and the use-case dispatchers. Every get() call resolves all three and forwards
 * them to newInstance, so each call returns a new ViewModel.
 */
package com.dravinix.eap.presentation.booking_confirmed;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewBookingConfirmedViewModel_Factory implements Factory<NewBookingConfirmedViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppUseCase> appUseCaseProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public NewBookingConfirmedViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<AppUseCase> appUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.userManagerProvider = userManagerProvider;
    this.appUseCaseProvider = appUseCaseProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public NewBookingConfirmedViewModel get() {
    // Arguments are resolved left to right in constructor order. If any Provider throws, creation
    // stops before the constructor runs.
    return newInstance(userManagerProvider.get(), appUseCaseProvider.get(), useCaseDispatchersProvider.get());
  }

  public static NewBookingConfirmedViewModel_Factory create(
      Provider<UserManager> userManagerProvider, Provider<AppUseCase> appUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new NewBookingConfirmedViewModel_Factory(userManagerProvider, appUseCaseProvider, useCaseDispatchersProvider);
  }

  /**
   * This static entry point takes dependencies that are already in hand and calls the
   * three-argument constructor in the same order.
   */
  public static NewBookingConfirmedViewModel newInstance(UserManager userManager,
      AppUseCase appUseCase, UseCaseDispatchers useCaseDispatchers) {
    return new NewBookingConfirmedViewModel(userManager, appUseCase, useCaseDispatchers);
  }
}
