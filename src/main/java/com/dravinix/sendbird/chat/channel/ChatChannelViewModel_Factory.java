/*
 * Creates ChatChannelViewModel instances for Dagger. Four providers, one for each constructor
 * dependency, are stored by create or the constructor. get() reads each provider and passes the
 * values to newInstance, which is the only place the ViewModel constructor is called.
 */
package com.dravinix.sendbird.chat.channel;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.domain.usecases.CirclesUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatChannelViewModel_Factory implements Factory<ChatChannelViewModel> {
  private final Provider<AppUseCase> appUseCaseProvider;

  private final Provider<CirclesUseCase> circlesUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public ChatChannelViewModel_Factory(Provider<AppUseCase> appUseCaseProvider,
      Provider<CirclesUseCase> circlesUseCaseProvider, Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.appUseCaseProvider = appUseCaseProvider;
    this.circlesUseCaseProvider = circlesUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public ChatChannelViewModel get() {
    // Pulls values from the providers on every call, so sharing depends on the providers' scopes.
    // The arguments follow newInstance's order: app, circles, user, then dispatchers.
    return newInstance(appUseCaseProvider.get(), circlesUseCaseProvider.get(), userManagerProvider.get(), useCaseDispatchersProvider.get());
  }

  public static ChatChannelViewModel_Factory create(Provider<AppUseCase> appUseCaseProvider,
      Provider<CirclesUseCase> circlesUseCaseProvider, Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new ChatChannelViewModel_Factory(appUseCaseProvider, circlesUseCaseProvider, userManagerProvider, useCaseDispatchersProvider);
  }

  /**
   * Changing the ViewModel constructor means changing this signature, get(), create and the
   * provider fields together.
   */
  public static ChatChannelViewModel newInstance(AppUseCase auc, CirclesUseCase cuc,
      UserManager um, UseCaseDispatchers ucd) {
    return new ChatChannelViewModel(auc, cuc, um, ucd);
  }
}
