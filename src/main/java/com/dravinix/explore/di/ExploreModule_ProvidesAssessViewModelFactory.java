/*
 * Supplies AssessViewModel to the dependency graph. get resolves a Fragment, AppUseCase,
 * UserManager and UseCaseDispatchers from their providers and passes them to ExploreModule's
 * providesAssessViewModel. The static create wraps the four providers, while the static
 * providesAssessViewModel takes values that are already resolved. A null result from the module is
 * turned into an error before it can reach callers.
 */
package com.dravinix.explore.di;

import androidx.fragment.app.Fragment;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.explore.presentation.assess.AssessViewModel;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExploreModule_ProvidesAssessViewModelFactory implements Factory<AssessViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AppUseCase> appUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public ExploreModule_ProvidesAssessViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<AppUseCase> appUseCaseProvider, Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.fragmentProvider = fragmentProvider;
    this.appUseCaseProvider = appUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public AssessViewModel get() {
    // Every call resolves all four providers again and asks the module once more; no result is
    // cached here.
    return providesAssessViewModel(fragmentProvider.get(), appUseCaseProvider.get(), userManagerProvider.get(), useCaseDispatchersProvider.get());
  }

  public static ExploreModule_ProvidesAssessViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<AppUseCase> appUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    return new ExploreModule_ProvidesAssessViewModelFactory(fragmentProvider, appUseCaseProvider, userManagerProvider, useCaseDispatchersProvider);
  }

  public static AssessViewModel providesAssessViewModel(Fragment fragment, AppUseCase auc,
      UserManager manager, UseCaseDispatchers useCaseDispatchers) {
    // checkNotNullFromProvides throws if the module returns null, rather than handing null back.
    return Preconditions.checkNotNullFromProvides(ExploreModule.INSTANCE.providesAssessViewModel(fragment, auc, manager, useCaseDispatchers));
  }
}
