/*
 * Builds FamilySharingInviteViewModel instances for the dependency graph. The factory keeps three
 * Providers, and each get() pulls one UserManager, FamilySharingUseCase and UseCaseDispatchers
 * from them and hands these to newInstance, which calls the constructor. The static create wraps
 * the providers in a new factory, while newInstance serves callers that already hold the three
 * values.
 */
package com.dravinix.setting.presentation.family_sharing.invite;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.FamilySharingUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FamilySharingInviteViewModel_Factory implements Factory<FamilySharingInviteViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<FamilySharingUseCase> useCaseProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public FamilySharingInviteViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<FamilySharingUseCase> useCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.userManagerProvider = userManagerProvider;
    this.useCaseProvider = useCaseProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public FamilySharingInviteViewModel get() {
    // Arguments follow the ViewModel constructor order (user manager, use case, dispatchers), so a
    // constructor change must be matched here and in newInstance. Each call builds a new
    // ViewModel.
    return newInstance(userManagerProvider.get(), useCaseProvider.get(), useCaseDispatchersProvider.get());
  }

  public static FamilySharingInviteViewModel_Factory create(
      Provider<UserManager> userManagerProvider,
      Provider<FamilySharingUseCase> useCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new FamilySharingInviteViewModel_Factory(userManagerProvider, useCaseProvider, useCaseDispatchersProvider);
  }

  public static FamilySharingInviteViewModel newInstance(UserManager userManager,
      FamilySharingUseCase useCase, UseCaseDispatchers useCaseDispatchers) {
    return new FamilySharingInviteViewModel(userManager, useCase, useCaseDispatchers);
  }
}
