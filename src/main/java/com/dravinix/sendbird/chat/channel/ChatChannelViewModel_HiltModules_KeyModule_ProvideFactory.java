package com.dravinix.sendbird.chat.channel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatChannelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChatChannelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChatChannelViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChatChannelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatChannelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
