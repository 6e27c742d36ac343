/*
 * Builds a CommunityViewModel for injection from five providers: the Fragment, AppUseCase,
 * CirclesUseCase, UserManager and UseCaseDispatchers. create() and the constructor only store the
 * providers, and nothing is resolved until get(). Each get() resolves all five again and asks
 * MainModule.INSTANCE.providesCommunityViewModel for a view model, so any reuse of one instance is
 * left to the module or the providers.
 */
package com.dravinix.app.di;

import androidx.fragment.app.Fragment;

import com.dravinix.app.features.community.CommunityViewModel;
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.domain.usecases.CirclesUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvidesCommunityViewModelFactory implements Factory<CommunityViewModel> {
  /**
   * The Fragment is held as a provider like the other inputs, so it is looked up at get() time and
   * not at construction.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AppUseCase> appUseCaseProvider;

  private final Provider<CirclesUseCase> circlesUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public MainModule_ProvidesCommunityViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<AppUseCase> appUseCaseProvider,
      Provider<CirclesUseCase> circlesUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.fragmentProvider = fragmentProvider;
    this.appUseCaseProvider = appUseCaseProvider;
    this.circlesUseCaseProvider = circlesUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public CommunityViewModel get() {
    // The providers are called left to right, once each per call, before the module runs; if any
    // provider throws, no view model is built.
    return providesCommunityViewModel(fragmentProvider.get(), appUseCaseProvider.get(), circlesUseCaseProvider.get(), userManagerProvider.get(), useCaseDispatchersProvider.get());
  }

  public static MainModule_ProvidesCommunityViewModelFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<AppUseCase> appUseCaseProvider,
      Provider<CirclesUseCase> circlesUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new MainModule_ProvidesCommunityViewModelFactory(fragmentProvider, appUseCaseProvider, circlesUseCaseProvider, userManagerProvider, useCaseDispatchersProvider);
  }

  /**
   * Static so code that already holds the five inputs can build the view model without a factory
   * or providers.
   */
  public static CommunityViewModel providesCommunityViewModel(Fragment fragment, AppUseCase appUseCase,
      CirclesUseCase circlesUseCase, UserManager userManager,
      UseCaseDispatchers useCaseDispatchers) {
    // A null view model from the module throws here, so injection sites never receive null.
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.providesCommunityViewModel(fragment, appUseCase, circlesUseCase, userManager, useCaseDispatchers));
  }
}
