/*
 * Dagger factory for CirclePostViewModel. get() resolves five providers and forwards the values to
 * CirclesModule.INSTANCE.providesCirclePostViewModel. The static create and
 * providesCirclePostViewModel methods offer the same construction to component code without an
 * instance. Only the providers are stored, so every get() runs the module method again.
 */
package com.dravinix.circles.di;

import androidx.fragment.app.Fragment;

import com.dravinix.circles.presentation.circle.CirclePostViewModel;
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.domain.usecases.CirclesUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CirclesModule_ProvidesCirclePostViewModelFactory implements Factory<CirclePostViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AppUseCase> appUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  private final Provider<CirclesUseCase> circlesUseCaseProvider;

  /**
   * The parameters end with the CirclesUseCase provider, after the dispatchers. This differs from
   * the main-screen factory, so positional callers must follow this exact order.
   */
  public CirclesModule_ProvidesCirclePostViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<AppUseCase> appUseCaseProvider, Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider,
      Provider<CirclesUseCase> circlesUseCaseProvider) {
    this.fragmentProvider = fragmentProvider;
    this.appUseCaseProvider = appUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
    this.circlesUseCaseProvider = circlesUseCaseProvider;
  }

  /**
   * Values are fetched in the order fragment, AppUseCase, UserManager, dispatchers,
   * CirclesUseCase, mirroring the module method's signature.
   */
  @Override
  public CirclePostViewModel get() {
    return providesCirclePostViewModel(fragmentProvider.get(), appUseCaseProvider.get(), userManagerProvider.get(), useCaseDispatchersProvider.get(), circlesUseCaseProvider.get());
  }

  /**
   * Mirrors the constructor's parameter order, with CirclesUseCase last.
   */
  public static CirclesModule_ProvidesCirclePostViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<AppUseCase> appUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider,
      Provider<CirclesUseCase> circlesUseCaseProvider) {
    return new CirclesModule_ProvidesCirclePostViewModelFactory(fragmentProvider, appUseCaseProvider, userManagerProvider, useCaseDispatchersProvider, circlesUseCaseProvider);
  }

  /**
   * Wraps the module call in checkNotNullFromProvides, which throws NullPointerException if the
   * module yields null.
   */
  public static CirclePostViewModel providesCirclePostViewModel(Fragment fragment, AppUseCase auc,
      UserManager manager, UseCaseDispatchers dispatchers, CirclesUseCase cuc) {
    return Preconditions.checkNotNullFromProvides(CirclesModule.INSTANCE.providesCirclePostViewModel(fragment, auc, manager, dispatchers, cuc));
  }
}
