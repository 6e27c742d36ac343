/*
 * Supplies CalendarDropViewModel instances to Dagger through five dependency providers. The
 * constructor and create() only store the providers. Each get() asks them for a fragment, a rings
 * use case, an app use case, a user manager and dispatchers, in that order. It passes these to the
 * static providesCalendarRingsViewModel, which delegates to RingsModule.INSTANCE and rejects a
 * null result. The static method can also be called directly with ready instances, which skips the
 * providers entirely.
 */
package com.dravinix.rings.di;

import androidx.fragment.app.Fragment;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.domain.usecases.RingsUseCase;
import com.dravinix.foundation.manager.UserManager;
import com.dravinix.rings.presentation.calendardrop.CalendarDropViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RingsModule_ProvidesCalendarRingsViewModelFactory implements Factory<CalendarDropViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<RingsUseCase> ringsUseCaseProvider;

  private final Provider<AppUseCase> appUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public RingsModule_ProvidesCalendarRingsViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<RingsUseCase> ringsUseCaseProvider, Provider<AppUseCase> appUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.fragmentProvider = fragmentProvider;
    this.ringsUseCaseProvider = ringsUseCaseProvider;
    this.appUseCaseProvider = appUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public CalendarDropViewModel get() {
    // Every call asks each provider again, so whether two view models share a fragment or use case
    // depends on how those providers were bound, not on this factory.
    return providesCalendarRingsViewModel(fragmentProvider.get(), ringsUseCaseProvider.get(), appUseCaseProvider.get(), userManagerProvider.get(), useCaseDispatchersProvider.get());
  }

  /**
   * Does the same as the constructor, and no dependency is resolved here; a provider that would
   * fail only fails later, when get() is first called.
   */
  public static RingsModule_ProvidesCalendarRingsViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<RingsUseCase> ringsUseCaseProvider,
      Provider<AppUseCase> appUseCaseProvider, Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new RingsModule_ProvidesCalendarRingsViewModelFactory(fragmentProvider, ringsUseCaseProvider, appUseCaseProvider, userManagerProvider, useCaseDispatchersProvider);
  }

  public static CalendarDropViewModel providesCalendarRingsViewModel(Fragment fragment,
      RingsUseCase ruc, AppUseCase auc, UserManager manager, UseCaseDispatchers dispatchers) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands Dagger a null view model.
    return Preconditions.checkNotNullFromProvides(RingsModule.INSTANCE.providesCalendarRingsViewModel(fragment, ruc, auc, manager, dispatchers));
  }
}
