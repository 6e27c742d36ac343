/*
 * Produces PostsCalendarDropViewModel instances for Dagger from four providers: the rings and app
 * use cases, the user manager and the use-case dispatchers. Construction through create or the
 * constructor only records the providers. get resolves each provider and passes the results to
 * newInstance, which calls the view model constructor. Callers holding the values already can
 * invoke newInstance themselves, skipping the providers.
 */
package com.dravinix.rings.presentation.calendardrop;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.domain.usecases.RingsUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostsCalendarDropViewModel_Factory implements Factory<PostsCalendarDropViewModel> {
  private final Provider<RingsUseCase> ringsUseCaseProvider;

  private final Provider<AppUseCase> appUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public PostsCalendarDropViewModel_Factory(Provider<RingsUseCase> ringsUseCaseProvider,
      Provider<AppUseCase> appUseCaseProvider, Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.ringsUseCaseProvider = ringsUseCaseProvider;
    this.appUseCaseProvider = appUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public PostsCalendarDropViewModel get() {
    // Each call queries the providers again and returns a new PostsCalendarDropViewModel. Any
    // sharing of the dependencies inside it comes from the providers' own scoping. The argument
    // order rings, app, user manager, dispatchers must stay aligned with the constructor.
    return newInstance(ringsUseCaseProvider.get(), appUseCaseProvider.get(), userManagerProvider.get(), useCaseDispatchersProvider.get());
  }

  public static PostsCalendarDropViewModel_Factory create(
      Provider<RingsUseCase> ringsUseCaseProvider, Provider<AppUseCase> appUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new PostsCalendarDropViewModel_Factory(ringsUseCaseProvider, appUseCaseProvider, userManagerProvider, useCaseDispatchersProvider);
  }

  public static PostsCalendarDropViewModel newInstance(RingsUseCase ringsUseCase,
      AppUseCase appUseCase, UserManager userManager, UseCaseDispatchers useCaseDispatchers) {
    return new PostsCalendarDropViewModel(ringsUseCase, appUseCase, userManager, useCaseDispatchers);
  }
}
