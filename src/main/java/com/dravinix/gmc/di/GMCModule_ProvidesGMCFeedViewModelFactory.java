/*
 * Supplies GMCFeedViewModel instances for dependency injection. The factory keeps four providers,
 * and each get() call pulls one value from each provider and passes them to
 * GMCModule.INSTANCE.providesGMCFeedViewModel. The static create method is a shortcut for the
 * constructor. The static providesGMCFeedViewModel lets code that already holds a fragment, use
 * case, user manager and dispatchers skip the providers entirely. A null returned by the module
 * method is rejected instead of being passed on.
 */
package com.dravinix.gmc.di;

import androidx.fragment.app.Fragment;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.GMCUseCase;
import com.dravinix.foundation.manager.UserManager;
import com.dravinix.gmc.presentation.feed.GMCFeedViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GMCModule_ProvidesGMCFeedViewModelFactory implements Factory<GMCFeedViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<GMCUseCase> gmcUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public GMCModule_ProvidesGMCFeedViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<GMCUseCase> gmcUseCaseProvider, Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.fragmentProvider = fragmentProvider;
    this.gmcUseCaseProvider = gmcUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public GMCFeedViewModel get() {
    // Providers are queried in parameter order: fragment, use case, user manager, dispatchers.
    // Whether each returns a fresh or shared object depends on how that provider is bound.
    return providesGMCFeedViewModel(fragmentProvider.get(), gmcUseCaseProvider.get(), userManagerProvider.get(), useCaseDispatchersProvider.get());
  }

  public static GMCModule_ProvidesGMCFeedViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<GMCUseCase> gmcUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new GMCModule_ProvidesGMCFeedViewModelFactory(fragmentProvider, gmcUseCaseProvider, userManagerProvider, useCaseDispatchersProvider);
  }

  public static GMCFeedViewModel providesGMCFeedViewModel(Fragment fragment, GMCUseCase gmcuc,
      UserManager manager, UseCaseDispatchers dispatchers) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null view model.
    return Preconditions.checkNotNullFromProvides(GMCModule.INSTANCE.providesGMCFeedViewModel(fragment, gmcuc, manager, dispatchers));
  }
}
