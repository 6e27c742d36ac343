/*
 * Creates EditBookingViewModel instances from a UserManager and an AppUseCase. get resolves both
 * providers and passes the results to newInstance, so each get call builds a new view model.
 * create wraps providers into a factory, while newInstance builds one view model from objects
 * already in hand.
 */
package com.dravinix.eap.presentation.edit_booking;

import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditBookingViewModel_Factory implements Factory<EditBookingViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppUseCase> appUseCaseProvider;

  public EditBookingViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<AppUseCase> appUseCaseProvider) {
    this.userManagerProvider = userManagerProvider;
    this.appUseCaseProvider = appUseCaseProvider;
  }

  @Override
  public EditBookingViewModel get() {
    return newInstance(userManagerProvider.get(), appUseCaseProvider.get());
  }

  public static EditBookingViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<AppUseCase> appUseCaseProvider) {
    return new EditBookingViewModel_Factory(userManagerProvider, appUseCaseProvider);
  }

  /**
   * Argument order must match the EditBookingViewModel constructor exactly.
   */
  public static EditBookingViewModel newInstance(UserManager userManager, AppUseCase appUseCase) {
    return new EditBookingViewModel(userManager, appUseCase);
  }
}
