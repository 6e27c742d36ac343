/*
 * Fills PreSessionActivity's playerBackgroundController field with a PlaybackController taken from
 * the stored provider each time injectMembers runs. The static inject method performs the same
 * assignment with a caller-supplied value, so that assignment is the only work done. Injection
 * must happen before the activity reads the field, or it will still hold its default.
 */
package com.dravinix.core.presentation;

import com.dravinix.media.audio.PlaybackController;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreSessionActivity_MembersInjector implements MembersInjector<PreSessionActivity> {
  private final Provider<PlaybackController> playerBackgroundControllerProvider;

  public PreSessionActivity_MembersInjector(
      Provider<PlaybackController> playerBackgroundControllerProvider) {
    this.playerBackgroundControllerProvider = playerBackgroundControllerProvider;
  }

  public static MembersInjector<PreSessionActivity> create(
      Provider<PlaybackController> playerBackgroundControllerProvider) {
    return new PreSessionActivity_MembersInjector(playerBackgroundControllerProvider);
  }

  @Override
  public void injectMembers(PreSessionActivity instance) {
    injectPlayerBackgroundController(instance, playerBackgroundControllerProvider.get());
  }

  public static void injectPlayerBackgroundController(PreSessionActivity instance,
      PlaybackController playerBackgroundController) {
    // Direct field assignment requires the field to be non-private, and no null check is made on
    // the value.
    instance.playerBackgroundController = playerBackgroundController;
  }
}
