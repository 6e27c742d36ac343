package com.dravinix.eap.presentation.request_session;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequestSessionViewModel_Factory implements Factory<RequestSessionViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppUseCase> appUseCaseProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public RequestSessionViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<AppUseCase> appUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.userManagerProvider = userManagerProvider;
    this.appUseCaseProvider = appUseCaseProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public RequestSessionViewModel get() {
    // Every call asks each provider again and returns a new view model. Whether the dependencies
    // are shared between view models depends on how the providers are scoped.
    return newInstance(userManagerProvider.get(), appUseCaseProvider.get(), useCaseDispatchersProvider.get());
  }

  public static RequestSessionViewModel_Factory create(
      Provider<UserManager> userManagerProvider, Provider<AppUseCase> appUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new RequestSessionViewModel_Factory(userManagerProvider, appUseCaseProvider, useCaseDispatchersProvider);
  }

  // The argument order must match the RequestSessionViewModel constructor.
  public static RequestSessionViewModel newInstance(UserManager userManager, AppUseCase appUseCase,
      UseCaseDispatchers useCaseDispatchers) {
    return new RequestSessionViewModel(userManager, appUseCase, useCaseDispatchers);
  }
}
