/*
 * Builds a ClassRatingViewModel for the injection graph. The constructor or create stores three
 * providers. Each get call then draws one value from every provider and passes them to
 * newInstance, so every call makes a new view model from whatever the providers return at that
 * moment.
 */
package com.dravinix.classes.presentation.main.rating;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassRatingViewModel_Factory implements Factory<ClassRatingViewModel> {
  private final Provider<AppUseCase> appUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public ClassRatingViewModel_Factory(Provider<AppUseCase> appUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.appUseCaseProvider = appUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public ClassRatingViewModel get() {
    // The providers are asked again on every get call, in constructor order: use case, user
    // manager, then dispatchers. This factory keeps no instance between calls.
    return newInstance(appUseCaseProvider.get(), userManagerProvider.get(), useCaseDispatchersProvider.get());
  }

  public static ClassRatingViewModel_Factory create(Provider<AppUseCase> appUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new ClassRatingViewModel_Factory(appUseCaseProvider, userManagerProvider, useCaseDispatchersProvider);
  }

  /**
   * newInstance skips the providers and passes dependencies that are already in hand straight to
   * the constructor.
   */
  public static ClassRatingViewModel newInstance(AppUseCase appUseCase, UserManager userManager,
      UseCaseDispatchers useCaseDispatchers) {
    return new ClassRatingViewModel(appUseCase, userManager, useCaseDispatchers);
  }
}
