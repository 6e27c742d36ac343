/*
 * Gives BackgroundSoundActivity its PlaybackController. The provider is stored when the injector
 * is built, and each injectMembers call takes one controller from it and writes that controller
 * into the activity through the static helper.
 */
package com.dravinix.setting;

import com.dravinix.media.audio.PlaybackController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BackgroundSoundActivity_MembersInjector implements MembersInjector<BackgroundSoundActivity> {
  private final Provider<PlaybackController> playerBackgroundControllerProvider;

  public BackgroundSoundActivity_MembersInjector(
      Provider<PlaybackController> playerBackgroundControllerProvider) {
    this.playerBackgroundControllerProvider = playerBackgroundControllerProvider;
  }

  public static MembersInjector<BackgroundSoundActivity> create(
      Provider<PlaybackController> playerBackgroundControllerProvider) {
    return new BackgroundSoundActivity_MembersInjector(playerBackgroundControllerProvider);
  }

  @Override
  public void injectMembers(BackgroundSoundActivity instance) {
    // get() is called once per injection, so whether activities share one controller depends on
    // how the provider is scoped.
    injectPlayerBackgroundController(instance, playerBackgroundControllerProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance. It assigns the activity field
   * directly, so that field has to stay visible to this package.
   */
  public static void injectPlayerBackgroundController(BackgroundSoundActivity instance,
      PlaybackController playerBackgroundController) {
    instance.playerBackgroundController = playerBackgroundController;
  }
}
