/*
 * Supplies RingsHistoryViewModel instances to Dagger from six providers. This is the only factory
 * here that also needs a circles use case. The constructor and create() just keep the providers.
 * Each get() resolves all six in the order fragment, circles use case, rings use case, app use
 * case, user manager, dispatchers. It hands them to the static providesHistoryRingsViewModel,
 * which calls RingsModule.INSTANCE and rejects a null result. Code that already holds the
 * instances can call that static method directly and skip the providers.
 */
package com.dravinix.rings.di;

import androidx.fragment.app.Fragment;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.domain.usecases.CirclesUseCase;
import com.dravinix.domain.usecases.RingsUseCase;
import com.dravinix.foundation.manager.UserManager;
import com.dravinix.rings.presentation.history.RingsHistoryViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no state beyond the providers, so one factory can serve many get() calls.
 */
public final class RingsModule_ProvidesHistoryRingsViewModelFactory implements Factory<RingsHistoryViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<CirclesUseCase> circlesUseCaseProvider;

  private final Provider<RingsUseCase> ringsUseCaseProvider;

  private final Provider<AppUseCase> appUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public RingsModule_ProvidesHistoryRingsViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<CirclesUseCase> circlesUseCaseProvider, Provider<RingsUseCase> ringsUseCaseProvider,
      Provider<AppUseCase> appUseCaseProvider, Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.fragmentProvider = fragmentProvider;
    this.circlesUseCaseProvider = circlesUseCaseProvider;
    this.ringsUseCaseProvider = ringsUseCaseProvider;
    this.appUseCaseProvider = appUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public RingsHistoryViewModel get() {
    // All six providers are asked on each call, so a failure in any one of them aborts creation
    // before the module method runs.
    return providesHistoryRingsViewModel(fragmentProvider.get(), circlesUseCaseProvider.get(), ringsUseCaseProvider.get(), appUseCaseProvider.get(), userManagerProvider.get(), useCaseDispatchersProvider.get());
  }

  /**
   * Stores the providers without calling them, so nothing is resolved until the first get().
   */
  public static RingsModule_ProvidesHistoryRingsViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<CirclesUseCase> circlesUseCaseProvider,
      Provider<RingsUseCase> ringsUseCaseProvider, Provider<AppUseCase> appUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new RingsModule_ProvidesHistoryRingsViewModelFactory(fragmentProvider, circlesUseCaseProvider, ringsUseCaseProvider, appUseCaseProvider, userManagerProvider, useCaseDispatchersProvider);
  }

  public static RingsHistoryViewModel providesHistoryRingsViewModel(Fragment fragment,
      CirclesUseCase cuc, RingsUseCase ruc, AppUseCase auc, UserManager manager,
      UseCaseDispatchers dispatchers) {
    // checkNotNullFromProvides turns a null returned by the module method into a
    // NullPointerException, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(RingsModule.INSTANCE.providesHistoryRingsViewModel(fragment, cuc, ruc, auc, manager, dispatchers));
  }
}
