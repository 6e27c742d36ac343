/*
 * Builds MainViewModel instances from six Dagger providers: the user, authentication, circles and
 * app use cases, the user manager and the use case dispatchers. The factory only stores the
 * providers when it is constructed, so nothing is resolved until get() is called. Each get()
 * queries every provider once and constructs a new view model through newInstance. newInstance
 * accepts values that are already resolved, and create is a static shortcut for the constructor.
 */
package com.dravinix.app.features.main;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.domain.usecases.AuthenticationUseCase;
import com.dravinix.domain.usecases.CirclesUseCase;
import com.dravinix.domain.usecases.UserUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AuthenticationUseCase> authenticationUseCaseProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  private final Provider<CirclesUseCase> circlesUseCaseProvider;

  private final Provider<AppUseCase> appUseCaseProvider;

  public MainViewModel_Factory(Provider<UserUseCase> userUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AuthenticationUseCase> authenticationUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider,
      Provider<CirclesUseCase> circlesUseCaseProvider, Provider<AppUseCase> appUseCaseProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.authenticationUseCaseProvider = authenticationUseCaseProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
    this.circlesUseCaseProvider = circlesUseCaseProvider;
    this.appUseCaseProvider = appUseCaseProvider;
  }

  @Override
  public MainViewModel get() {
    // Providers are resolved left to right in the order the MainViewModel constructor expects.
    // Because all six parameter types differ, swapping two arguments here or in newInstance would
    // fail to compile rather than pass the wrong dependency.
    return newInstance(userUseCaseProvider.get(), userManagerProvider.get(), authenticationUseCaseProvider.get(), useCaseDispatchersProvider.get(), circlesUseCaseProvider.get(), appUseCaseProvider.get());
  }

  // Takes the same six providers in the same order as the constructor and adds no checks of its
  // own, so a null provider only fails later, when get() calls it.
  public static MainViewModel_Factory create(Provider<UserUseCase> userUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AuthenticationUseCase> authenticationUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider,
      Provider<CirclesUseCase> circlesUseCaseProvider, Provider<AppUseCase> appUseCaseProvider) {
    return new MainViewModel_Factory(userUseCaseProvider, userManagerProvider, authenticationUseCaseProvider, useCaseDispatchersProvider, circlesUseCaseProvider, appUseCaseProvider);
  }

  // Builds the view model directly from six resolved values, for callers that already have them
  // and do not need providers. Each call returns a new MainViewModel.
  public static MainViewModel newInstance(UserUseCase userUseCase, UserManager userManager,
      AuthenticationUseCase authenticationUseCase, UseCaseDispatchers useCaseDispatchers,
      CirclesUseCase circlesUseCase, AppUseCase appUseCase) {
    return new MainViewModel(userUseCase, userManager, authenticationUseCase, useCaseDispatchers, circlesUseCase, appUseCase);
  }
}
