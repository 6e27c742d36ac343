/*
 * Dagger factory for MainCirclesViewModel. On each get() it pulls a Fragment, an AppUseCase, a
 * CirclesUseCase, a UserManager and UseCaseDispatchers from its five providers. It hands them to
 * CirclesModule.INSTANCE.providesCircleMainViewModel. create and the static
 * providesCircleMainViewModel expose the same wiring for component code, and no state exists
 * beyond the stored providers.
 */
package com.dravinix.circles.di;

import androidx.fragment.app.Fragment;

import com.dravinix.circles.presentation.main.MainCirclesViewModel;
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.domain.usecases.CirclesUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CirclesModule_ProvidesCircleMainViewModelFactory implements Factory<MainCirclesViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AppUseCase> appUseCaseProvider;

  private final Provider<CirclesUseCase> circlesUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public CirclesModule_ProvidesCircleMainViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<AppUseCase> appUseCaseProvider, Provider<CirclesUseCase> circlesUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.fragmentProvider = fragmentProvider;
    this.appUseCaseProvider = appUseCaseProvider;
    this.circlesUseCaseProvider = circlesUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  /**
   * Resolves the providers on every call, AppUseCase before CirclesUseCase, to match the module
   * method's parameter list. Any scoping comes from the providers themselves.
   */
  @Override
  public MainCirclesViewModel get() {
    return providesCircleMainViewModel(fragmentProvider.get(), appUseCaseProvider.get(), circlesUseCaseProvider.get(), userManagerProvider.get(), useCaseDispatchersProvider.get());
  }

  /**
   * Takes providers in the same positional order as the constructor. Because the two use-case
   * providers are different types, swapping them fails to compile rather than misbehaving.
   */
  public static CirclesModule_ProvidesCircleMainViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<AppUseCase> appUseCaseProvider,
      Provider<CirclesUseCase> circlesUseCaseProvider, Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new CirclesModule_ProvidesCircleMainViewModelFactory(fragmentProvider, appUseCaseProvider, circlesUseCaseProvider, userManagerProvider, useCaseDispatchersProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module returns null, so callers
   * never receive a null view model from here.
   */
  public static MainCirclesViewModel providesCircleMainViewModel(Fragment fragment,
      AppUseCase auc, CirclesUseCase cuc, UserManager manager, UseCaseDispatchers dispatchers) {
    return Preconditions.checkNotNullFromProvides(CirclesModule.INSTANCE.providesCircleMainViewModel(fragment, auc, cuc, manager, dispatchers));
  }
}
