/*
 * Makes MeModule's providesMeWithBonsaiTreeViewModel usable as a Dagger Factory. Four providers
 * are stored, and get reads each in argument order. It hands the values to the static
 * providesMeWithBonsaiTreeViewModel, which calls MeModule.INSTANCE and throws if the provider
 * returns null.
 */
package com.dravinix.me.di;

import androidx.fragment.app.Fragment;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.foundation.manager.UserManager;
import com.dravinix.me.presentation.me_with_bonsai_tree.MeWithBonsaiTreeViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeModule_ProvidesMeWithBonsaiTreeViewModelFactory implements Factory<MeWithBonsaiTreeViewModel> {
  /**
   * Stored as providers, so dependencies are looked up on every get, not once at construction.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AppUseCase> appUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  /**
   * Keeps the given providers unread until get runs.
   */
  public MeModule_ProvidesMeWithBonsaiTreeViewModelFactory(Provider<Fragment> fragmentProvider, Provider<AppUseCase> appUseCaseProvider, Provider<UserManager> userManagerProvider, Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.fragmentProvider = fragmentProvider;
    this.appUseCaseProvider = appUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public MeWithBonsaiTreeViewModel get() {
    // Reads fragment, AppUseCase, UserManager and UseCaseDispatchers in that order, matching
    // MeModule's parameters.
    return providesMeWithBonsaiTreeViewModel(fragmentProvider.get(), appUseCaseProvider.get(), userManagerProvider.get(), useCaseDispatchersProvider.get());
  }

  public static MeModule_ProvidesMeWithBonsaiTreeViewModelFactory create(Provider<Fragment> fragmentProvider, Provider<AppUseCase> appUseCaseProvider, Provider<UserManager> userManagerProvider, Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    // A static alternative to the constructor; each call returns a new factory.
    return new MeModule_ProvidesMeWithBonsaiTreeViewModelFactory(fragmentProvider, appUseCaseProvider, userManagerProvider, useCaseDispatchersProvider);
  }

  public static MeWithBonsaiTreeViewModel providesMeWithBonsaiTreeViewModel(Fragment fragment, AppUseCase appUseCase, UserManager userManager, UseCaseDispatchers useCaseDispatchers) {
    // A null from MeModule's provider makes checkNotNullFromProvides throw instead of returning.
    return Preconditions.checkNotNullFromProvides(MeModule.INSTANCE.providesMeWithBonsaiTreeViewModel(fragment, appUseCase, userManager, useCaseDispatchers));
  }
}
