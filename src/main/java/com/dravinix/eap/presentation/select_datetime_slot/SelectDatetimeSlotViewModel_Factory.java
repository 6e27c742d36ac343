/*
 * Builds SelectDatetimeSlotViewModel instances from a UserManager Provider and an AppUseCase
 * Provider. get resolves both and passes them to newInstance, which calls the constructor. create
 * wraps the constructor for static use.
 */
package com.dravinix.eap.presentation.select_datetime_slot;

import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectDatetimeSlotViewModel_Factory implements Factory<SelectDatetimeSlotViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppUseCase> appUseCaseProvider;

  public SelectDatetimeSlotViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<AppUseCase> appUseCaseProvider) {
    this.userManagerProvider = userManagerProvider;
    this.appUseCaseProvider = appUseCaseProvider;
  }

  @Override
  public SelectDatetimeSlotViewModel get() {
    // Each call queries both providers again and yields a new view model.
    return newInstance(userManagerProvider.get(), appUseCaseProvider.get());
  }

  public static SelectDatetimeSlotViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<AppUseCase> appUseCaseProvider) {
    return new SelectDatetimeSlotViewModel_Factory(userManagerProvider, appUseCaseProvider);
  }

  // The parameter order follows the SelectDatetimeSlotViewModel constructor.
  public static SelectDatetimeSlotViewModel newInstance(UserManager userManager,
      AppUseCase appUseCase) {
    return new SelectDatetimeSlotViewModel(userManager, appUseCase);
  }
}
