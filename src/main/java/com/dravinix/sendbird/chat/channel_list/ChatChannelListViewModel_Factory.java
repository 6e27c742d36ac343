/*
 * Creates ChatChannelListViewModel for dependency injection from a UserManager provider. get asks
 * the provider again and builds a new view model on every call, while newInstance builds one from
 * a value already in hand.
 */
package com.dravinix.sendbird.chat.channel_list;

import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatChannelListViewModel_Factory implements Factory<ChatChannelListViewModel> {
  private final Provider<UserManager> userManagerProvider;

  public ChatChannelListViewModel_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ChatChannelListViewModel get() {
    return newInstance(userManagerProvider.get());
  }

  public static ChatChannelListViewModel_Factory create(
      Provider<UserManager> userManagerProvider) {
    return new ChatChannelListViewModel_Factory(userManagerProvider);
  }

  /**
   * Skips the provider, so the caller passes the exact UserManager that is used.
   */
  public static ChatChannelListViewModel newInstance(UserManager userManager) {
    return new ChatChannelListViewModel(userManager);
  }
}
