/*
 * Builds ViewBookingRequestViewModel instances for Dagger by pulling a UserManager and an
 * AppUseCase from their providers and passing them to the constructor. create wraps a pair of
 * providers in a new factory, while newInstance skips providers and takes dependencies that are
 * already built.
 */
package com.dravinix.eap.presentation.view_request_booking;

import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewBookingRequestViewModel_Factory implements Factory<ViewBookingRequestViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppUseCase> appUseCaseProvider;

  public ViewBookingRequestViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<AppUseCase> appUseCaseProvider) {
    this.userManagerProvider = userManagerProvider;
    this.appUseCaseProvider = appUseCaseProvider;
  }

  @Override
  public ViewBookingRequestViewModel get() {
    // Providers are read in constructor argument order, user manager first; nothing is cached, so
    // every get() yields a new view model.
    return newInstance(userManagerProvider.get(), appUseCaseProvider.get());
  }

  public static ViewBookingRequestViewModel_Factory create(
      Provider<UserManager> userManagerProvider, Provider<AppUseCase> appUseCaseProvider) {
    return new ViewBookingRequestViewModel_Factory(userManagerProvider, appUseCaseProvider);
  }

  public static ViewBookingRequestViewModel newInstance(UserManager userManager,
      AppUseCase appUseCase) {
    return new ViewBookingRequestViewModel(userManager, appUseCase);
  }
}
