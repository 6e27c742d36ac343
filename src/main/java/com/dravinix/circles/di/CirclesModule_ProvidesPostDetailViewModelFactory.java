/*
 * Dagger factory that produces a PostDetailViewModel from five injected providers. get() resolves
 * a Fragment, a CirclesUseCase, a UserManager, an AppUseCase and UseCaseDispatchers, then calls
 * CirclesModule.INSTANCE.providesPostDetailViewModel with them. The static create and
 * providesPostDetailViewModel methods give components the same construction without needing an
 * instance. No values are cached, so each get() invokes the module method again.
 */
package com.dravinix.circles.di;

import androidx.fragment.app.Fragment;

import com.dravinix.circles.presentation.post_detail.PostDetailViewModel;
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.domain.usecases.CirclesUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CirclesModule_ProvidesPostDetailViewModelFactory implements Factory<PostDetailViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<CirclesUseCase> circlesUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppUseCase> appUseCaseProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  /**
   * The parameter order places AppUseCase after UserManager. This differs from the other factories
   * in the package, so positional wiring must follow this signature.
   */
  public CirclesModule_ProvidesPostDetailViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<CirclesUseCase> circlesUseCaseProvider, Provider<UserManager> userManagerProvider,
      Provider<AppUseCase> appUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.fragmentProvider = fragmentProvider;
    this.circlesUseCaseProvider = circlesUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.appUseCaseProvider = appUseCaseProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  /**
   * Fetches the providers in the order fragment, CirclesUseCase, UserManager, AppUseCase,
   * dispatchers, matching the module method's parameters.
   */
  @Override
  public PostDetailViewModel get() {
    return providesPostDetailViewModel(fragmentProvider.get(), circlesUseCaseProvider.get(), userManagerProvider.get(), appUseCaseProvider.get(), useCaseDispatchersProvider.get());
  }

  /**
   * Same provider order as the constructor, with AppUseCase fourth.
   */
  public static CirclesModule_ProvidesPostDetailViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<CirclesUseCase> circlesUseCaseProvider,
      Provider<UserManager> userManagerProvider, Provider<AppUseCase> appUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new CirclesModule_ProvidesPostDetailViewModelFactory(fragmentProvider, circlesUseCaseProvider, userManagerProvider, appUseCaseProvider, useCaseDispatchersProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module returns null instead of
   * passing a null on.
   */
  public static PostDetailViewModel providesPostDetailViewModel(Fragment fragment,
      CirclesUseCase cuc, UserManager manager, AppUseCase auc, UseCaseDispatchers dispatchers) {
    return Preconditions.checkNotNullFromProvides(CirclesModule.INSTANCE.providesPostDetailViewModel(fragment, cuc, manager, auc, dispatchers));
  }
}
