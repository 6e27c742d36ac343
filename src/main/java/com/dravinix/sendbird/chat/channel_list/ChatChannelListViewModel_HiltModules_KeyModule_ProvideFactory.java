/*
 * Exposes the ChatChannelListViewModel key-set flag as a Dagger factory; get and provide both
 * return the key module's constant true.
 */
package com.dravinix.sendbird.chat.channel_list;

import dagger.internal.Factory;

public final class ChatChannelListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChatChannelListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChatChannelListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The factory holds no state, so one instance made on the first create call serves all callers.
   */
  private static final class InstanceHolder {
    private static final ChatChannelListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatChannelListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
