/*
 * Sets a BreatheActivity's injected fields from two Dagger providers. injectMembers gets one
 * UserManager and one PlaybackController, then passes each to a static setter that assigns the
 * activity's matching field directly.
 */
package com.dravinix.core.presentation.breathe;

import com.dravinix.foundation.manager.UserManager;
import com.dravinix.media.audio.PlaybackController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BreatheActivity_MembersInjector implements MembersInjector<BreatheActivity> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<PlaybackController> playerBackgroundControllerProvider;

  public BreatheActivity_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<PlaybackController> playerBackgroundControllerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.playerBackgroundControllerProvider = playerBackgroundControllerProvider;
  }

  public static MembersInjector<BreatheActivity> create(
      Provider<UserManager> userManagerProvider,
      Provider<PlaybackController> playerBackgroundControllerProvider) {
    return new BreatheActivity_MembersInjector(userManagerProvider, playerBackgroundControllerProvider);
  }

  @Override
  public void injectMembers(BreatheActivity instance) {
    // Both providers are asked again on every injectMembers call. Whether the activity receives a
    // shared or a fresh instance therefore depends on how each provider is scoped. If the first
    // provider throws, the controller field is never set.
    injectUserManager(instance, userManagerProvider.get());
    injectPlayerBackgroundController(instance, playerBackgroundControllerProvider.get());
  }

  /**
   * The setters are public and static, so a component that already holds the dependency can call
   * them without a provider. The fields they assign must be at least package-visible.
   */
  public static void injectUserManager(BreatheActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectPlayerBackgroundController(BreatheActivity instance,
      PlaybackController playerBackgroundController) {
    instance.playerBackgroundController = playerBackgroundController;
  }
}
