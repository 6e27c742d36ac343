/*
 * Registers ChatChannelListViewModel with Hilt's view model map through two Dagger modules: one
 * binds the instance and one marks its class key.
 */
package com.dravinix.sendbird.chat.channel_list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class ChatChannelListViewModel_HiltModules {
  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(ChatChannelListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChatChannelListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes true under the class key to the key set that Hilt checks to recognise this view
     * model class.
     */
    @Provides
    @IntoMap
    @ClassKey(ChatChannelListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  private ChatChannelListViewModel_HiltModules() {
  }
}
