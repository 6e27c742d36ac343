/*
 * Wraps MeModule's post-history provider as a Dagger Factory over five dependencies. It holds a
 * Provider for each, and get pulls a value from every one in order. Those values go to the static
 * providesMeWithBonsaiTreePostHistoryViewModel, which calls MeModule.INSTANCE and rejects a null
 * result with an exception. create builds the same factory as the constructor.
 */
package com.dravinix.me.di;

import androidx.fragment.app.Fragment;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.domain.usecases.CirclesUseCase;
import com.dravinix.foundation.manager.UserManager;
import com.dravinix.me.presentation.me_with_bonsai_tree.MeWithBonsaiTreePostHistoryViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeModule_ProvidesMeWithBonsaiTreePostHistoryViewModelFactory implements Factory<MeWithBonsaiTreePostHistoryViewModel> {
  /**
   * Only providers are stored, so each get call reads every dependency again.
   */
  private final Provider<Fragment> fragmentProvider;

  /**
   * CirclesUseCase is what sets this factory apart from the session-history and main view-model
   * factories.
   */
  private final Provider<CirclesUseCase> circlesUseCaseProvider;

  private final Provider<AppUseCase> appUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public MeModule_ProvidesMeWithBonsaiTreePostHistoryViewModelFactory(Provider<Fragment> fragmentProvider, Provider<CirclesUseCase> circlesUseCaseProvider, Provider<AppUseCase> appUseCaseProvider, Provider<UserManager> userManagerProvider, Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.fragmentProvider = fragmentProvider;
    this.circlesUseCaseProvider = circlesUseCaseProvider;
    this.appUseCaseProvider = appUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public MeWithBonsaiTreePostHistoryViewModel get() {
    // Argument order is fragment, CirclesUseCase, AppUseCase, UserManager, UseCaseDispatchers, the
    // same order MeModule's provider declares.
    return providesMeWithBonsaiTreePostHistoryViewModel(fragmentProvider.get(), circlesUseCaseProvider.get(), appUseCaseProvider.get(), userManagerProvider.get(), useCaseDispatchersProvider.get());
  }

  /**
   * The static twin of the constructor, returning a new factory on each call.
   */
  public static MeModule_ProvidesMeWithBonsaiTreePostHistoryViewModelFactory create(Provider<Fragment> fragmentProvider, Provider<CirclesUseCase> circlesUseCaseProvider, Provider<AppUseCase> appUseCaseProvider, Provider<UserManager> userManagerProvider, Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new MeModule_ProvidesMeWithBonsaiTreePostHistoryViewModelFactory(fragmentProvider, circlesUseCaseProvider, appUseCaseProvider, userManagerProvider, useCaseDispatchersProvider);
  }

  public static MeWithBonsaiTreePostHistoryViewModel providesMeWithBonsaiTreePostHistoryViewModel(Fragment fragment, CirclesUseCase circlesUseCase, AppUseCase appUseCase, UserManager userManager, UseCaseDispatchers useCaseDispatchers) {
    // MeModule is a Kotlin object, so its provider is reached through the INSTANCE singleton; a
    // null return throws here.
    return Preconditions.checkNotNullFromProvides(MeModule.INSTANCE.providesMeWithBonsaiTreePostHistoryViewModel(fragment, circlesUseCase, appUseCase, userManager, useCaseDispatchers));
  }
}
