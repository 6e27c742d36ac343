/*
 * Builds AddPreferredDatetimeViewModel from an AppUseCase and UseCaseDispatchers held as
 * providers. get resolves both providers at call time, app use case first, and passes them to
 * newInstance, the only place the constructor is called. create is a static shortcut for the
 * public constructor.
 */
package com.dravinix.eap.presentation.add_preferred_datetime;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.AppUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPreferredDatetimeViewModel_Factory implements Factory<AddPreferredDatetimeViewModel> {
  private final Provider<AppUseCase> appUseCaseProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public AddPreferredDatetimeViewModel_Factory(Provider<AppUseCase> appUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.appUseCaseProvider = appUseCaseProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public AddPreferredDatetimeViewModel get() {
    // Each call asks both providers again, so the view model receives whatever instances they
    // yield at that moment.
    return newInstance(appUseCaseProvider.get(), useCaseDispatchersProvider.get());
  }

  public static AddPreferredDatetimeViewModel_Factory create(
      Provider<AppUseCase> appUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new AddPreferredDatetimeViewModel_Factory(appUseCaseProvider, useCaseDispatchersProvider);
  }

  public static AddPreferredDatetimeViewModel newInstance(AppUseCase appUseCase,
      UseCaseDispatchers useCaseDispatchers) {
    return new AddPreferredDatetimeViewModel(appUseCase, useCaseDispatchers);
  }
}
