/*
 * Dagger factory for CircleViewModel. get() resolves a Fragment, a CirclesUseCase, a UserManager
 * and UseCaseDispatchers from its providers and passes them to
 * CirclesModule.INSTANCE.providesCircleViewModel. create and the static providesCircleViewModel
 * let component code build the factory or skip it and call the module directly. The providers are
 * the only state, so every get() produces a new module call.
 */
package com.dravinix.circles.di;

import androidx.fragment.app.Fragment;

import com.dravinix.circles.presentation.circle.CircleViewModel;
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.CirclesUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CirclesModule_ProvidesCircleViewModelFactory implements Factory<CircleViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<CirclesUseCase> circlesUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public CirclesModule_ProvidesCircleViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<CirclesUseCase> circlesUseCaseProvider, Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.fragmentProvider = fragmentProvider;
    this.circlesUseCaseProvider = circlesUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  /**
   * Each call asks every provider again, in the order fragment, use case, user manager,
   * dispatchers.
   */
  @Override
  public CircleViewModel get() {
    return providesCircleViewModel(fragmentProvider.get(), circlesUseCaseProvider.get(), userManagerProvider.get(), useCaseDispatchersProvider.get());
  }

  /**
   * Provider arguments follow the constructor's order exactly.
   */
  public static CirclesModule_ProvidesCircleViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<CirclesUseCase> circlesUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new CirclesModule_ProvidesCircleViewModelFactory(fragmentProvider, circlesUseCaseProvider, userManagerProvider, useCaseDispatchersProvider);
  }

  /**
   * A null from the module becomes a NullPointerException through checkNotNullFromProvides.
   */
  public static CircleViewModel providesCircleViewModel(Fragment fragment, CirclesUseCase cuc,
      UserManager manager, UseCaseDispatchers dispatchers) {
    return Preconditions.checkNotNullFromProvides(CirclesModule.INSTANCE.providesCircleViewModel(fragment, cuc, manager, dispatchers));
  }
}
