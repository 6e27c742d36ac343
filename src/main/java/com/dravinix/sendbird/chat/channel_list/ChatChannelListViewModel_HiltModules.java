package com.dravinix.sendbird.chat.channel_list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers ChatChannelListViewModel under its class name in both a view model map and a key set.
 */
public final class ChatChannelListViewModel_HiltModules {
  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dravinix.sendbird.chat.channel_list.ChatChannelListViewModel")
    public abstract ViewModel binds(ChatChannelListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dravinix.sendbird.chat.channel_list.ChatChannelListViewModel";
    }
  }

  private ChatChannelListViewModel_HiltModules() {
  }
}
