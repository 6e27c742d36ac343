package com.dravinix.sendbird.chat.channel_list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatChannelListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the one shared instance, which the holder class creates on first use.
   */
  public static ChatChannelListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from provide() is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ChatChannelListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChatChannelListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatChannelListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
