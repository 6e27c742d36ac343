/*
 * Builds GMCInviteViewModel instances for Dagger. Each get() call pulls a UserManager and a
 * GMCUseCase from the two stored providers and passes them, in that order, to the view model
 * constructor through newInstance.
 */
package com.dravinix.gmc.presentation.invite;

import com.dravinix.domain.usecases.GMCUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GMCInviteViewModel_Factory implements Factory<GMCInviteViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<GMCUseCase> gmcUseCaseProvider;

  public GMCInviteViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<GMCUseCase> gmcUseCaseProvider) {
    this.userManagerProvider = userManagerProvider;
    this.gmcUseCaseProvider = gmcUseCaseProvider;
  }

  @Override
  public GMCInviteViewModel get() {
    // Both providers are asked again on every call, so each view model gets whatever instances
    // their scoping yields.
    return newInstance(userManagerProvider.get(), gmcUseCaseProvider.get());
  }

  public static GMCInviteViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<GMCUseCase> gmcUseCaseProvider) {
    return new GMCInviteViewModel_Factory(userManagerProvider, gmcUseCaseProvider);
  }

  public static GMCInviteViewModel newInstance(UserManager userManager, GMCUseCase gmcUseCase) {
    return new GMCInviteViewModel(userManager, gmcUseCase);
  }
}
