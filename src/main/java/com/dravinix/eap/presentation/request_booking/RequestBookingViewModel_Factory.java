/*
 * Builds RequestBookingViewModel from two providers, UserManager and AppUseCase; unlike the other
 * factories, it takes no UseCaseDispatchers. The providers are stored at construction and are only
 * resolved when get is called.
 */
package com.dravinix.eap.presentation.request_booking;

import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestBookingViewModel_Factory implements Factory<RequestBookingViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppUseCase> appUseCaseProvider;

  public RequestBookingViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<AppUseCase> appUseCaseProvider) {
    this.userManagerProvider = userManagerProvider;
    this.appUseCaseProvider = appUseCaseProvider;
  }

  @Override
  public RequestBookingViewModel get() {
    // Resolves both providers on each call and forwards them to newInstance, so each get returns a
    // new view model.
    return newInstance(userManagerProvider.get(), appUseCaseProvider.get());
  }

  public static RequestBookingViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<AppUseCase> appUseCaseProvider) {
    return new RequestBookingViewModel_Factory(userManagerProvider, appUseCaseProvider);
  }

  /**
   * Static, so callers can build the view model from already resolved dependencies without
   * providers.
   */
  public static RequestBookingViewModel newInstance(UserManager userManager, AppUseCase appUseCase) {
    return new RequestBookingViewModel(userManager, appUseCase);
  }
}
