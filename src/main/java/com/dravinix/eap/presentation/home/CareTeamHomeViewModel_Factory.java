/*
 * Builds CareTeamHomeViewModel instances from four providers: a user manager, app and desk use
 * cases, and use-case dispatchers. The factory only holds the providers. Each get call pulls one
 * value from every provider in that order and passes them to newInstance, which calls the
 * constructor directly. newInstance can also be used on its own when the four dependencies are
 * already at hand.
 */
package com.dravinix.eap.presentation.home;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.domain.usecases.DeskUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CareTeamHomeViewModel_Factory implements Factory<CareTeamHomeViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppUseCase> appUseCaseProvider;

  private final Provider<DeskUseCase> deskUseCaseProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public CareTeamHomeViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<AppUseCase> appUseCaseProvider, Provider<DeskUseCase> deskUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.userManagerProvider = userManagerProvider;
    this.appUseCaseProvider = appUseCaseProvider;
    this.deskUseCaseProvider = deskUseCaseProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public CareTeamHomeViewModel get() {
    // Nothing is cached here, so two get calls produce two separate view models unless the caller
    // keeps one.
    return newInstance(userManagerProvider.get(), appUseCaseProvider.get(), deskUseCaseProvider.get(), useCaseDispatchersProvider.get());
  }

  public static CareTeamHomeViewModel_Factory create(
      Provider<UserManager> userManagerProvider, Provider<AppUseCase> appUseCaseProvider,
      Provider<DeskUseCase> deskUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new CareTeamHomeViewModel_Factory(userManagerProvider, appUseCaseProvider, deskUseCaseProvider, useCaseDispatchersProvider);
  }

  /**
   * Arguments are passed straight through in the constructor's order: user manager, app use case,
   * desk use case, dispatchers.
   */
  public static CareTeamHomeViewModel newInstance(UserManager userManager, AppUseCase appUseCase,
      DeskUseCase deskUseCase, UseCaseDispatchers useCaseDispatchers) {
    return new CareTeamHomeViewModel(userManager, appUseCase, deskUseCase, useCaseDispatchers);
  }
}
