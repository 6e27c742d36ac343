/*
 * Constructs GMCStartChallengeEndedViewModel. get() draws a user manager, a GMC use case and
 * dispatchers from the three stored providers and passes them to newInstance, which calls the view
 * model constructor directly. create wraps the constructor. newInstance serves code that already
 * holds the three dependencies. No null check is applied to the arguments or the result here.
 */
package com.dravinix.gmc.presentation;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.GMCUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GMCStartChallengeEndedViewModel_Factory implements Factory<GMCStartChallengeEndedViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<GMCUseCase> gmcUseCaseProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public GMCStartChallengeEndedViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<GMCUseCase> gmcUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.userManagerProvider = userManagerProvider;
    this.gmcUseCaseProvider = gmcUseCaseProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public GMCStartChallengeEndedViewModel get() {
    // Argument order must match the view model constructor: user manager, then use case, then
    // dispatchers. Every get() call yields a separate view model object.
    return newInstance(userManagerProvider.get(), gmcUseCaseProvider.get(), useCaseDispatchersProvider.get());
  }

  public static GMCStartChallengeEndedViewModel_Factory create(
      Provider<UserManager> userManagerProvider, Provider<GMCUseCase> gmcUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new GMCStartChallengeEndedViewModel_Factory(userManagerProvider, gmcUseCaseProvider, useCaseDispatchersProvider);
  }

  public static GMCStartChallengeEndedViewModel newInstance(UserManager userManager,
      GMCUseCase gmcUseCase, UseCaseDispatchers useCaseDispatchers) {
    return new GMCStartChallengeEndedViewModel(userManager, gmcUseCase, useCaseDispatchers);
  }
}
