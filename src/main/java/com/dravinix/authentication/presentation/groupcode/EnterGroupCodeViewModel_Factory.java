/*
 * Builds EnterGroupCodeViewModel instances for Dagger. It holds one provider per constructor
 * argument, and each get() asks all three providers and passes the values to the constructor.
 * create() builds the factory from providers. newInstance() takes ready-made dependencies.
 */
package com.dravinix.authentication.presentation.groupcode;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterGroupCodeViewModel_Factory implements Factory<EnterGroupCodeViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppUseCase> appUseCaseProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public EnterGroupCodeViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<AppUseCase> appUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.userManagerProvider = userManagerProvider;
    this.appUseCaseProvider = appUseCaseProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public EnterGroupCodeViewModel get() {
    // The argument order here (user manager, app use case, dispatchers) is not the
    // ChoseRouteViewModel order, so follow this constructor's signature when editing it.
    return newInstance(userManagerProvider.get(), appUseCaseProvider.get(), useCaseDispatchersProvider.get());
  }

  public static EnterGroupCodeViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<AppUseCase> appUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new EnterGroupCodeViewModel_Factory(userManagerProvider, appUseCaseProvider, useCaseDispatchersProvider);
  }

  public static EnterGroupCodeViewModel newInstance(UserManager userManager,
      AppUseCase appUseCase, UseCaseDispatchers useCaseDispatchers) {
    // The parameter order must match EnterGroupCodeViewModel's constructor exactly.
    return new EnterGroupCodeViewModel(userManager, appUseCase, useCaseDispatchers);
  }
}
