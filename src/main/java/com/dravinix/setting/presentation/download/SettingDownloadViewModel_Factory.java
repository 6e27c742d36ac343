/*
 * Dagger factory that builds SettingDownloadViewModel from three providers. The constructor and
 * create only store the providers; each get() call pulls one value from each of them and passes
 * those values to newInstance, which calls the view model constructor in the order user manager,
 * dispatchers, app use case.
 */
package com.dravinix.setting.presentation.download;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingDownloadViewModel_Factory implements Factory<SettingDownloadViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  private final Provider<AppUseCase> appUseCaseProvider;

  public SettingDownloadViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider,
      Provider<AppUseCase> appUseCaseProvider) {
    this.userManagerProvider = userManagerProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
    this.appUseCaseProvider = appUseCaseProvider;
  }

  @Override
  public SettingDownloadViewModel get() {
    // Providers are read here on every call rather than when the factory is built, and newInstance
    // always calls new, so each get() returns a separate view model.
    return newInstance(userManagerProvider.get(), useCaseDispatchersProvider.get(), appUseCaseProvider.get());
  }

  public static SettingDownloadViewModel_Factory create(
      Provider<UserManager> userManagerProvider, Provider<UseCaseDispatchers> useCaseDispatchersProvider,
      Provider<AppUseCase> appUseCaseProvider) {
    return new SettingDownloadViewModel_Factory(userManagerProvider, useCaseDispatchersProvider, appUseCaseProvider);
  }

  /**
   * Being static, this lets a caller that already holds the three dependencies build the view
   * model without a factory instance.
   */
  public static SettingDownloadViewModel newInstance(UserManager userManager,
      UseCaseDispatchers useCaseDispatchers, AppUseCase appUseCase) {
    return new SettingDownloadViewModel(userManager, useCaseDispatchers, appUseCase);
  }
}
