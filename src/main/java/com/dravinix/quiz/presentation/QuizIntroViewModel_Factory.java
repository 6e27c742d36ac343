/*
 * Builds a QuizIntroViewModel by calling its constructor with an AppUseCase, a UserManager and a
 * UseCaseDispatchers drawn from three providers. Unlike the QuizModule factories, no Fragment is
 * involved and the result goes through no module method. get resolves the providers on every call
 * and forwards them to newInstance, which can also be called directly.
 */
package com.dravinix.quiz.presentation;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuizIntroViewModel_Factory implements Factory<QuizIntroViewModel> {
  private final Provider<AppUseCase> appUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public QuizIntroViewModel_Factory(Provider<AppUseCase> appUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.appUseCaseProvider = appUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  /**
   * Each call yields a new view model, built from freshly resolved providers.
   */
  @Override
  public QuizIntroViewModel get() {
    return newInstance(appUseCaseProvider.get(), userManagerProvider.get(), useCaseDispatchersProvider.get());
  }

  public static QuizIntroViewModel_Factory create(Provider<AppUseCase> appUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new QuizIntroViewModel_Factory(appUseCaseProvider, userManagerProvider, useCaseDispatchersProvider);
  }

  /**
   * Passes the arguments straight to the constructor without a null check on the result.
   */
  public static QuizIntroViewModel newInstance(AppUseCase appUseCase, UserManager userManager,
      UseCaseDispatchers useCaseDispatchers) {
    return new QuizIntroViewModel(appUseCase, userManager, useCaseDispatchers);
  }
}
