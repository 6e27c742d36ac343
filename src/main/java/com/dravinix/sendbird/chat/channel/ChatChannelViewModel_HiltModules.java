package com.dravinix.sendbird.chat.channel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChatChannelViewModel_HiltModules {
  private ChatChannelViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dravinix.sendbird.chat.channel.ChatChannelViewModel")
    public abstract ViewModel binds(ChatChannelViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dravinix.sendbird.chat.channel.ChatChannelViewModel";
    }
  }
}
