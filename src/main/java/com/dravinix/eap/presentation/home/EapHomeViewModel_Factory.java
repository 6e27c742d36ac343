/*
 * Builds EapHomeViewModel instances from a user-manager provider and an app-use-case provider.
 * Each get call takes a new value from each provider and hands both to newInstance, which calls
 * the constructor; no instance is cached here.
 */
package com.dravinix.eap.presentation.home;

import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EapHomeViewModel_Factory implements Factory<EapHomeViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppUseCase> appUseCaseProvider;

  public EapHomeViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<AppUseCase> appUseCaseProvider) {
    this.userManagerProvider = userManagerProvider;
    this.appUseCaseProvider = appUseCaseProvider;
  }

  @Override
  public EapHomeViewModel get() {
    return newInstance(userManagerProvider.get(), appUseCaseProvider.get());
  }

  public static EapHomeViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<AppUseCase> appUseCaseProvider) {
    return new EapHomeViewModel_Factory(userManagerProvider, appUseCaseProvider);
  }

  /**
   * Can be used on its own when both dependencies are already at hand, bypassing the providers.
   */
  public static EapHomeViewModel newInstance(UserManager userManager, AppUseCase appUseCase) {
    return new EapHomeViewModel(userManager, appUseCase);
  }
}
