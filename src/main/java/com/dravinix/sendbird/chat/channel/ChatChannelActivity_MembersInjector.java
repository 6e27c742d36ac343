/*
 * Fills ChatChannelActivity's playbackController field. injectMembers takes one PlaybackController
 * from the provider on each call and passes it to the static setter, which can also be called
 * directly with an instance already in hand.
 */
package com.dravinix.sendbird.chat.channel;

import com.dravinix.media.audio.PlaybackController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatChannelActivity_MembersInjector implements MembersInjector<ChatChannelActivity> {
  private final Provider<PlaybackController> playbackControllerProvider;

  public ChatChannelActivity_MembersInjector(
      Provider<PlaybackController> playbackControllerProvider) {
    this.playbackControllerProvider = playbackControllerProvider;
  }

  public static MembersInjector<ChatChannelActivity> create(
      Provider<PlaybackController> playbackControllerProvider) {
    return new ChatChannelActivity_MembersInjector(playbackControllerProvider);
  }

  @Override
  public void injectMembers(ChatChannelActivity instance) {
    injectPlaybackController(instance, playbackControllerProvider.get());
  }

  public static void injectPlaybackController(ChatChannelActivity instance,
      PlaybackController playbackController) {
    // Assigns the field from outside the activity class, so playbackController must not be private
    // and must stay visible within this package.
    instance.playbackController = playbackController;
  }
}
