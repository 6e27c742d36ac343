/*
 * Builds BookingPaymentViewModel instances for Dagger. The factory stores a Provider for the user
 * manager and one for the app use case, and each get() call resolves both and passes them on to
 * newInstance.
 */
package com.dravinix.eap.presentation.booking_payment_flow.booking_payment;

import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingPaymentViewModel_Factory implements Factory<BookingPaymentViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppUseCase> appUseCaseProvider;

  public BookingPaymentViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<AppUseCase> appUseCaseProvider) {
    this.userManagerProvider = userManagerProvider;
    this.appUseCaseProvider = appUseCaseProvider;
  }

  @Override
  public BookingPaymentViewModel get() {
    // Provider order matches the constructor, user manager first and then the use case. A new
    // ViewModel is made on every call.
    return newInstance(userManagerProvider.get(), appUseCaseProvider.get());
  }

  public static BookingPaymentViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<AppUseCase> appUseCaseProvider) {
    return new BookingPaymentViewModel_Factory(userManagerProvider, appUseCaseProvider);
  }

  /**
   * This is static, so callers that already hold both dependencies can build the ViewModel without
   * any Providers.
   */
  public static BookingPaymentViewModel newInstance(UserManager userManager, AppUseCase appUseCase) {
    return new BookingPaymentViewModel(userManager, appUseCase);
  }
}
