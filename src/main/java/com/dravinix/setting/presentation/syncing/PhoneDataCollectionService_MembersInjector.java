/*
 * Fills three fields of a PhoneDataCollectionService that already exists: a UserManager, a
 * DeviceSyncingUseCase and a PlaybackController, each taken from its own provider. injectMembers
 * reads every provider and passes each value through its static setter. Each setter can also be
 * called alone to set one field with a value the caller already holds.
 */
package com.dravinix.setting.presentation.syncing;

import com.dravinix.domain.usecases.DeviceSyncingUseCase;
import com.dravinix.foundation.manager.UserManager;
import com.dravinix.media.audio.PlaybackController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneDataCollectionService_MembersInjector implements MembersInjector<PhoneDataCollectionService> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<DeviceSyncingUseCase> deviceSyncingUseCaseProvider;

  private final Provider<PlaybackController> playbackControllerProvider;

  public PhoneDataCollectionService_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<DeviceSyncingUseCase> deviceSyncingUseCaseProvider,
      Provider<PlaybackController> playbackControllerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.deviceSyncingUseCaseProvider = deviceSyncingUseCaseProvider;
    this.playbackControllerProvider = playbackControllerProvider;
  }

  public static MembersInjector<PhoneDataCollectionService> create(
      Provider<UserManager> userManagerProvider,
      Provider<DeviceSyncingUseCase> deviceSyncingUseCaseProvider,
      Provider<PlaybackController> playbackControllerProvider) {
    return new PhoneDataCollectionService_MembersInjector(userManagerProvider, deviceSyncingUseCaseProvider, playbackControllerProvider);
  }

  @Override
  public void injectMembers(PhoneDataCollectionService instance) {
    // Fields are set in a fixed order: user manager, then syncing use case, then playback
    // controller. If a provider throws, the fields after it stay as they were, while the earlier
    // ones keep their new values.
    injectUserManager(instance, userManagerProvider.get());
    injectDeviceSyncingUseCase(instance, deviceSyncingUseCaseProvider.get());
    injectPlaybackController(instance, playbackControllerProvider.get());
  }

  public static void injectUserManager(PhoneDataCollectionService instance, UserManager userManager) {
    // Writes the field directly, so userManager must be visible from this package.
    instance.userManager = userManager;
  }

  public static void injectDeviceSyncingUseCase(PhoneDataCollectionService instance,
      DeviceSyncingUseCase deviceSyncingUseCase) {
    // Writes the field directly, so deviceSyncingUseCase must be visible from this package.
    instance.deviceSyncingUseCase = deviceSyncingUseCase;
  }

  public static void injectPlaybackController(PhoneDataCollectionService instance,
      PlaybackController playbackController) {
    // Writes the field directly, so playbackController must be visible from this package.
    instance.playbackController = playbackController;
  }
}
