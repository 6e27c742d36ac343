/*
 * Builds GMCTeamManageViewModel instances from a UserManager and a GMCUseCase. The factory keeps
 * one Provider per constructor argument. get() pulls a value from each and hands them to
 * newInstance, which calls the constructor in that order. create is a static equivalent of the
 * public constructor.
 */
package com.dravinix.gmc.presentation.manage;

import com.dravinix.domain.usecases.GMCUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GMCTeamManageViewModel_Factory implements Factory<GMCTeamManageViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<GMCUseCase> gmcUseCaseProvider;

  public GMCTeamManageViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<GMCUseCase> gmcUseCaseProvider) {
    this.userManagerProvider = userManagerProvider;
    this.gmcUseCaseProvider = gmcUseCaseProvider;
  }

  @Override
  public GMCTeamManageViewModel get() {
    // Both providers are resolved on each call, so every get() returns a new view model even when
    // its dependencies are shared.
    return newInstance(userManagerProvider.get(), gmcUseCaseProvider.get());
  }

  public static GMCTeamManageViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<GMCUseCase> gmcUseCaseProvider) {
    return new GMCTeamManageViewModel_Factory(userManagerProvider, gmcUseCaseProvider);
  }

  /**
   * Takes ready values rather than providers, so a caller can build the view model without a
   * factory.
   */
  public static GMCTeamManageViewModel newInstance(UserManager userManager, GMCUseCase gmcUseCase) {
    return new GMCTeamManageViewModel(userManager, gmcUseCase);
  }
}
