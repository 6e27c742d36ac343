/*
 * Builds BookingConfirmedViewModel instances for Dagger. The factory keeps one Provider for each
 * constructor dependency, and every get() call asks both Providers for a value before passing them
 * to newInstance.
 */
package com.dravinix.eap.presentation.booking_confirmed;

import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingConfirmedViewModel_Factory implements Factory<BookingConfirmedViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppUseCase> appUseCaseProvider;

  public BookingConfirmedViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<AppUseCase> appUseCaseProvider) {
    this.userManagerProvider = userManagerProvider;
    this.appUseCaseProvider = appUseCaseProvider;
  }

  @Override
  public BookingConfirmedViewModel get() {
    // The arguments follow constructor order, user manager first and then the use case. Nothing is
    // cached, so each call yields a new ViewModel.
    return newInstance(userManagerProvider.get(), appUseCaseProvider.get());
  }

  public static BookingConfirmedViewModel_Factory create(
      Provider<UserManager> userManagerProvider, Provider<AppUseCase> appUseCaseProvider) {
    return new BookingConfirmedViewModel_Factory(userManagerProvider, appUseCaseProvider);
  }

  /**
   * This is static, so code that already holds both dependencies can build the ViewModel without
   * going through Providers.
   */
  public static BookingConfirmedViewModel newInstance(UserManager userManager,
      AppUseCase appUseCase) {
    return new BookingConfirmedViewModel(userManager, appUseCase);
  }
}
