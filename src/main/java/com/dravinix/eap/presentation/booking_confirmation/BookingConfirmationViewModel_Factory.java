/*
 * Builds BookingConfirmationViewModel from a UserManager and an AppUseCase. get resolves both
 * providers on every call, user manager first, and passes the results to newInstance, the single
 * place the constructor is invoked. create is a static shortcut for the public constructor.
 */
package com.dravinix.eap.presentation.booking_confirmation;

import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingConfirmationViewModel_Factory implements Factory<BookingConfirmationViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppUseCase> appUseCaseProvider;

  public BookingConfirmationViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<AppUseCase> appUseCaseProvider) {
    this.userManagerProvider = userManagerProvider;
    this.appUseCaseProvider = appUseCaseProvider;
  }

  @Override
  public BookingConfirmationViewModel get() {
    return newInstance(userManagerProvider.get(), appUseCaseProvider.get());
  }

  public static BookingConfirmationViewModel_Factory create(
      Provider<UserManager> userManagerProvider, Provider<AppUseCase> appUseCaseProvider) {
    return new BookingConfirmationViewModel_Factory(userManagerProvider, appUseCaseProvider);
  }

  /**
   * Callable directly when both dependencies are already at hand, bypassing the providers.
   */
  public static BookingConfirmationViewModel newInstance(UserManager userManager,
      AppUseCase appUseCase) {
    return new BookingConfirmationViewModel(userManager, appUseCase);
  }
}
