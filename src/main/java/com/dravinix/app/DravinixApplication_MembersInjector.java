/*
 * Fills three fields of a DravinixApplication from Dagger providers. create or the constructor
 * stores one provider per field. injectMembers then calls get on each provider and passes the
 * value to a static setter that assigns the field directly. Because of that direct assignment,
 * those fields must be visible to classes in this package. The static setters can also be called
 * on their own with a ready value, bypassing the providers.
 */
package com.dravinix.app;

import androidx.hilt.work.HiltWorkerFactory;

import com.dravinix.foundation.manager.UserManager;
import com.dravinix.media.audio.PlaybackController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DravinixApplication_MembersInjector implements MembersInjector<DravinixApplication> {
  private final Provider<PlaybackController> playerBackgroundControllerProvider;

  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  private final Provider<UserManager> userManagerProvider;

  public DravinixApplication_MembersInjector(
      Provider<PlaybackController> playerBackgroundControllerProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<UserManager> userManagerProvider) {
    this.playerBackgroundControllerProvider = playerBackgroundControllerProvider;
    this.workerFactoryProvider = workerFactoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<DravinixApplication> create(
      Provider<PlaybackController> playerBackgroundControllerProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<UserManager> userManagerProvider) {
    return new DravinixApplication_MembersInjector(playerBackgroundControllerProvider, workerFactoryProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(DravinixApplication instance) {
    // Values are fetched and set in a fixed order: playback controller, worker factory, user
    // manager. Each provider's get runs once per injectMembers call, so a provider that creates a
    // new object on every get gives each injection its own instance.
    injectPlayerBackgroundController(instance, playerBackgroundControllerProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectPlayerBackgroundController(DravinixApplication instance,
      PlaybackController playerBackgroundController) {
    instance.playerBackgroundController = playerBackgroundController;
  }

  public static void injectWorkerFactory(DravinixApplication instance,
      HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  public static void injectUserManager(DravinixApplication instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
