/*
 * Builds SelectTherapistViewModel instances. get resolves a UserManager and an AppUseCase from the
 * stored Providers and passes them to newInstance, which calls the constructor. create is the
 * static entry that wraps the constructor.
 */
package com.dravinix.eap.presentation.select_therapist;

import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectTherapistViewModel_Factory implements Factory<SelectTherapistViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppUseCase> appUseCaseProvider;

  public SelectTherapistViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<AppUseCase> appUseCaseProvider) {
    this.userManagerProvider = userManagerProvider;
    this.appUseCaseProvider = appUseCaseProvider;
  }

  @Override
  public SelectTherapistViewModel get() {
    // Each call asks both providers again and returns a new view model.
    return newInstance(userManagerProvider.get(), appUseCaseProvider.get());
  }

  public static SelectTherapistViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<AppUseCase> appUseCaseProvider) {
    return new SelectTherapistViewModel_Factory(userManagerProvider, appUseCaseProvider);
  }

  // The parameter order must match the SelectTherapistViewModel constructor.
  public static SelectTherapistViewModel newInstance(UserManager userManager, AppUseCase appUseCase) {
    return new SelectTherapistViewModel(userManager, appUseCase);
  }
}
