/*
 * Registers ChatChannelViewModel with Hilt through two Dagger modules. BindsModule binds the
 * instance into the ViewModel map under its class key, and KeyModule adds that class key to the
 * key set. Both modules have private constructors and work only through their annotated members.
 */
package com.dravinix.sendbird.chat.channel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class ChatChannelViewModel_HiltModules {
  private ChatChannelViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(ChatChannelViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChatChannelViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(ChatChannelViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
