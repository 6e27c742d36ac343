/*
 * Supplies KeyModule's boolean for ChatChannelViewModel as a Dagger factory. create returns one
 * shared instance held by InstanceHolder, which is built when that holder class is first loaded.
 * get() delegates to KeyModule.provide, which returns true.
 */
package com.dravinix.sendbird.chat.channel;

import dagger.internal.Factory;

public final class ChatChannelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChatChannelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChatChannelViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ChatChannelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatChannelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
