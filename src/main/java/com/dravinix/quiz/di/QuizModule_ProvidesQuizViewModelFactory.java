/*
 * Supplies QuizViewModel instances by drawing a Fragment, an AppUseCase, a UserManager and a
 * UseCaseDispatchers from four stored providers and passing them to
 * QuizModule.INSTANCE.providesQuizViewModel. The providers are only read inside get, once per
 * call, so every call fetches its dependencies anew from them. The static helper applies a
 * non-null check to the module's result, which turns a null into an immediate exception.
 */
package com.dravinix.quiz.di;

import androidx.fragment.app.Fragment;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.foundation.manager.UserManager;
import com.dravinix.quiz.presentation.QuizViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuizModule_ProvidesQuizViewModelFactory implements Factory<QuizViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AppUseCase> appUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public QuizModule_ProvidesQuizViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<AppUseCase> appUseCaseProvider, Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.fragmentProvider = fragmentProvider;
    this.appUseCaseProvider = appUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  /**
   * Fetches each dependency fresh on every call and hands them to the static helper.
   */
  @Override
  public QuizViewModel get() {
    return providesQuizViewModel(fragmentProvider.get(), appUseCaseProvider.get(), userManagerProvider.get(), useCaseDispatchersProvider.get());
  }

  /**
   * Same as calling the constructor; it keeps no shared instance.
   */
  public static QuizModule_ProvidesQuizViewModelFactory create(Provider<Fragment> fragmentProvider,
      Provider<AppUseCase> appUseCaseProvider, Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new QuizModule_ProvidesQuizViewModelFactory(fragmentProvider, appUseCaseProvider, userManagerProvider, useCaseDispatchersProvider);
  }

  /**
   * Throws NullPointerException if QuizModule returns null rather than passing the null on.
   */
  public static QuizViewModel providesQuizViewModel(Fragment fragment, AppUseCase appUseCase,
      UserManager userManager, UseCaseDispatchers useCaseDispatchers) {
    return Preconditions.checkNotNullFromProvides(QuizModule.INSTANCE.providesQuizViewModel(fragment, appUseCase, userManager, useCaseDispatchers));
  }
}
