/*
 * Creates SubscriptionViewModel instances for Dagger from two providers, one for AppUseCase and
 * one for UserManager. get() resolves both and passes them to newInstance, which calls the
 * constructor; create only wraps the providers.
 */
package com.dravinix.user.presentation.iap;

import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SubscriptionViewModel_Factory implements Factory<SubscriptionViewModel> {
  private final Provider<AppUseCase> appUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  public SubscriptionViewModel_Factory(Provider<AppUseCase> appUseCaseProvider,
      Provider<UserManager> userManagerProvider) {
    this.appUseCaseProvider = appUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
  }

  // Both providers are resolved on every call, so each call builds a new view model from whatever
  // the providers return at that moment.
  @Override
  public SubscriptionViewModel get() {
    return newInstance(appUseCaseProvider.get(), userManagerProvider.get());
  }

  public static SubscriptionViewModel_Factory create(Provider<AppUseCase> appUseCaseProvider,
      Provider<UserManager> userManagerProvider) {
    return new SubscriptionViewModel_Factory(appUseCaseProvider, userManagerProvider);
  }

  // Parameter order mirrors the SubscriptionViewModel constructor.
  public static SubscriptionViewModel newInstance(AppUseCase appUseCase, UserManager userManager) {
    return new SubscriptionViewModel(appUseCase, userManager);
  }
}
