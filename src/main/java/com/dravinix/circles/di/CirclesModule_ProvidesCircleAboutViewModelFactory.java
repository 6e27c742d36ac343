/*
 * Dagger factory that builds a CircleAboutViewModel by reading four providers and passing their
 * values to CirclesModule.INSTANCE.providesCircleAboutViewModel. get() is the runtime path. The
 * static create and providesCircleAboutViewModel methods let component code wire up the factory or
 * call the module directly. The factory keeps no state beyond the providers, so each get() asks
 * every provider again and returns whatever the module builds.
 */
package com.dravinix.circles.di;

import androidx.fragment.app.Fragment;

import com.dravinix.circles.presentation.circle.CircleAboutViewModel;
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.CirclesUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CirclesModule_ProvidesCircleAboutViewModelFactory implements Factory<CircleAboutViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<CirclesUseCase> circlesUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public CirclesModule_ProvidesCircleAboutViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<CirclesUseCase> circlesUseCaseProvider, Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.fragmentProvider = fragmentProvider;
    this.circlesUseCaseProvider = circlesUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  /**
   * Reads the providers at call time in the module method's parameter order: fragment, use case,
   * user manager, dispatchers. Whether those instances are new or shared depends on how each
   * provider is scoped.
   */
  @Override
  public CircleAboutViewModel get() {
    return providesCircleAboutViewModel(fragmentProvider.get(), circlesUseCaseProvider.get(), userManagerProvider.get(), useCaseDispatchersProvider.get());
  }

  public static CirclesModule_ProvidesCircleAboutViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<CirclesUseCase> circlesUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new CirclesModule_ProvidesCircleAboutViewModelFactory(fragmentProvider, circlesUseCaseProvider, userManagerProvider, useCaseDispatchersProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
   * from the module fails here rather than later inside the fragment.
   */
  public static CircleAboutViewModel providesCircleAboutViewModel(Fragment fragment,
      CirclesUseCase cuc, UserManager manager, UseCaseDispatchers dispatchers) {
    return Preconditions.checkNotNullFromProvides(CirclesModule.INSTANCE.providesCircleAboutViewModel(fragment, cuc, manager, dispatchers));
  }
}
