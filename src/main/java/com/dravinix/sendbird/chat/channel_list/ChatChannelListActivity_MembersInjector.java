/*
 * Fills the userManager and playbackController fields of a ChatChannelListActivity from two
 * providers. injectMembers fetches each value from its provider on every call and passes it to a
 * static setter. The setters assign the fields directly, so those fields must be visible within
 * the package.
 */
package com.dravinix.sendbird.chat.channel_list;

import com.dravinix.foundation.manager.UserManager;
import com.dravinix.media.audio.PlaybackController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatChannelListActivity_MembersInjector implements MembersInjector<ChatChannelListActivity> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<PlaybackController> playbackControllerProvider;

  public ChatChannelListActivity_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<PlaybackController> playbackControllerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.playbackControllerProvider = playbackControllerProvider;
  }

  public static MembersInjector<ChatChannelListActivity> create(
      Provider<UserManager> userManagerProvider,
      Provider<PlaybackController> playbackControllerProvider) {
    return new ChatChannelListActivity_MembersInjector(userManagerProvider, playbackControllerProvider);
  }

  @Override
  public void injectMembers(ChatChannelListActivity instance) {
    // The user manager is set before the playback controller, so a provider that throws leaves the
    // later field unset.
    injectUserManager(instance, userManagerProvider.get());
    injectPlaybackController(instance, playbackControllerProvider.get());
  }

  /**
   * Can be called without a provider, for example to put a chosen UserManager into the activity.
   */
  public static void injectUserManager(ChatChannelListActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectPlaybackController(ChatChannelListActivity instance,
      PlaybackController playbackController) {
    instance.playbackController = playbackController;
  }
}
