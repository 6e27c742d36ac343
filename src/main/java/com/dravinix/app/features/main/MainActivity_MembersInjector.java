/*
 * Fills a MainActivity's user manager and playback controller fields from Dagger providers. One
 * instance holds both providers, and injectMembers pulls a value from each and hands it to the
 * static setters. Those setters can also be called on their own to set a single field without
 * going through the providers. Because the setters assign the fields directly from another class,
 * those fields in MainActivity must not be private.
 */
package com.dravinix.app.features.main;

import com.dravinix.foundation.manager.UserManager;
import com.dravinix.media.audio.PlaybackController;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<PlaybackController> playerBackgroundControllerProvider;

  public MainActivity_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<PlaybackController> playerBackgroundControllerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.playerBackgroundControllerProvider = playerBackgroundControllerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<UserManager> userManagerProvider,
      Provider<PlaybackController> playerBackgroundControllerProvider) {
    return new MainActivity_MembersInjector(userManagerProvider, playerBackgroundControllerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each provider is queried once per call, so injecting the same activity twice replaces both
    // fields with whatever the providers return at that time.
    injectUserManager(instance, userManagerProvider.get());
    injectPlayerBackgroundController(instance, playerBackgroundControllerProvider.get());
  }

  public static void injectUserManager(MainActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectPlayerBackgroundController(MainActivity instance,
      PlaybackController playerBackgroundController) {
    instance.playerBackgroundController = playerBackgroundController;
  }
}
