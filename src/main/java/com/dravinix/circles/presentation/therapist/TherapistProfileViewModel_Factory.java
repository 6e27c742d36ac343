/*
 * Builds TherapistProfileViewModel for Dagger from three providers: a CirclesUseCase held as
 * appUseCaseProvider, a UserManager and a UseCaseDispatchers. get() resolves all three and passes
 * them to newInstance(), the one place that calls the constructor, while create() only stores the
 * providers for later.
 */
package com.dravinix.circles.presentation.therapist;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.CirclesUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TherapistProfileViewModel_Factory implements Factory<TherapistProfileViewModel> {
  private final Provider<CirclesUseCase> appUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public TherapistProfileViewModel_Factory(Provider<CirclesUseCase> appUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.appUseCaseProvider = appUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public TherapistProfileViewModel get() {
    // Every get() resolves each provider again and returns a new view model; whether the arguments
    // are shared depends on the providers' scopes.
    return newInstance(appUseCaseProvider.get(), userManagerProvider.get(), useCaseDispatchersProvider.get());
  }

  public static TherapistProfileViewModel_Factory create(
      Provider<CirclesUseCase> appUseCaseProvider, Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new TherapistProfileViewModel_Factory(appUseCaseProvider, userManagerProvider, useCaseDispatchersProvider);
  }

  /**
   * Argument order follows the constructor: use case, user manager, dispatchers.
   */
  public static TherapistProfileViewModel newInstance(CirclesUseCase appUseCase,
      UserManager userManager, UseCaseDispatchers useCaseDispatchers) {
    return new TherapistProfileViewModel(appUseCase, userManager, useCaseDispatchers);
  }
}
