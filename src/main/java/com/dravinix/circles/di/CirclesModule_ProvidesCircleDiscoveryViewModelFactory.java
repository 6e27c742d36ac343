/*
 * Dagger factory that produces a CirclesDiscoveryViewModel. It resolves a Fragment, a
 * CirclesUseCase, a UserManager and UseCaseDispatchers from its providers and passes them to
 * CirclesModule.INSTANCE.providesCircleDiscoveryViewModel. The static create and
 * providesCircleDiscoveryViewModel methods give components a way to build the factory or call the
 * module without it. Nothing is cached, so each get() yields a fresh call into the module.
 */
package com.dravinix.circles.di;

import androidx.fragment.app.Fragment;

import com.dravinix.circles.presentation.discovery.CirclesDiscoveryViewModel;
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.CirclesUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CirclesModule_ProvidesCircleDiscoveryViewModelFactory implements Factory<CirclesDiscoveryViewModel> {
  private final Provider<Fragment> fragmentProvider;

  /**
   * Typed as Provider<CirclesUseCase>. get() passes its value as the module method's cuc argument.
   */
  private final Provider<CirclesUseCase> appUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public CirclesModule_ProvidesCircleDiscoveryViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<CirclesUseCase> appUseCaseProvider, Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.fragmentProvider = fragmentProvider;
    this.appUseCaseProvider = appUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  /**
   * Calls each provider once per invocation, in the order fragment, use case, user manager,
   * dispatchers, which matches the static method's parameters.
   */
  @Override
  public CirclesDiscoveryViewModel get() {
    return providesCircleDiscoveryViewModel(fragmentProvider.get(), appUseCaseProvider.get(), userManagerProvider.get(), useCaseDispatchersProvider.get());
  }

  public static CirclesModule_ProvidesCircleDiscoveryViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<CirclesUseCase> appUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new CirclesModule_ProvidesCircleDiscoveryViewModelFactory(fragmentProvider, appUseCaseProvider, userManagerProvider, useCaseDispatchersProvider);
  }

  /**
   * A null result from the module is turned into a NullPointerException by
   * checkNotNullFromProvides.
   */
  public static CirclesDiscoveryViewModel providesCircleDiscoveryViewModel(Fragment fragment,
      CirclesUseCase cuc, UserManager manager, UseCaseDispatchers dispatchers) {
    return Preconditions.checkNotNullFromProvides(CirclesModule.INSTANCE.providesCircleDiscoveryViewModel(fragment, cuc, manager, dispatchers));
  }
}
