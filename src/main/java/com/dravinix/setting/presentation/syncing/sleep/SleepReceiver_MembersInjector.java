/*
 * Sets the phoneDataCollectionUseCase field of an existing SleepReceiver, taking a
 * DeviceSyncingUseCase from the stored provider each time injection runs. The provider, the field
 * and the setter all use that name while carrying the DeviceSyncingUseCase type.
 */
package com.dravinix.setting.presentation.syncing.sleep;

import com.dravinix.domain.usecases.DeviceSyncingUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SleepReceiver_MembersInjector implements MembersInjector<SleepReceiver> {
  private final Provider<DeviceSyncingUseCase> phoneDataCollectionUseCaseProvider;

  public SleepReceiver_MembersInjector(
      Provider<DeviceSyncingUseCase> phoneDataCollectionUseCaseProvider) {
    this.phoneDataCollectionUseCaseProvider = phoneDataCollectionUseCaseProvider;
  }

  public static MembersInjector<SleepReceiver> create(
      Provider<DeviceSyncingUseCase> phoneDataCollectionUseCaseProvider) {
    return new SleepReceiver_MembersInjector(phoneDataCollectionUseCaseProvider);
  }

  @Override
  public void injectMembers(SleepReceiver instance) {
    // The provider is queried on each injection, so the receiver gets whatever instance its scope
    // yields at that moment.
    injectPhoneDataCollectionUseCase(instance, phoneDataCollectionUseCaseProvider.get());
  }

  public static void injectPhoneDataCollectionUseCase(SleepReceiver instance,
      DeviceSyncingUseCase phoneDataCollectionUseCase) {
    // This is a direct field write, so the field must stay non-private and visible within this
    // package.
    instance.phoneDataCollectionUseCase = phoneDataCollectionUseCase;
  }
}
