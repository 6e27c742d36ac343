/*
 * Builds ReferralViewModel instances by taking a UserManager, a UserUseCase and UseCaseDispatchers
 * from three providers and passing them to the constructor. The get method resolves the providers
 * when it is called and then hands off to the static newInstance. newInstance can also be called
 * directly with values that are already resolved, and create is a static alternative to the
 * constructor.
 */
package com.dravinix.setting.presentation.referral;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.UserUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferralViewModel_Factory implements Factory<ReferralViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public ReferralViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.userManagerProvider = userManagerProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public ReferralViewModel get() {
    // Reads the providers in constructor argument order, once per call. Each get therefore
    // constructs a new ReferralViewModel, although its dependencies may be shared if their
    // bindings are scoped.
    return newInstance(userManagerProvider.get(), userUseCaseProvider.get(), useCaseDispatchersProvider.get());
  }

  public static ReferralViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new ReferralViewModel_Factory(userManagerProvider, userUseCaseProvider, useCaseDispatchersProvider);
  }

  public static ReferralViewModel newInstance(UserManager userManager, UserUseCase userUseCase,
      UseCaseDispatchers useCaseDispatchers) {
    return new ReferralViewModel(userManager, userUseCase, useCaseDispatchers);
  }
}
