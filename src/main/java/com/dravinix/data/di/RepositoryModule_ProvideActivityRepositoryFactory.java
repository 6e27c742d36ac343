/*
 * Supplies the ActivityRepository by taking an ActivityDataRemoteRepository from its provider and
 * passing it to RepositoryModule.INSTANCE.provideActivityRepository. The module result is
 * null-checked, so a null repository fails here with NullPointerException.
 */
package com.dravinix.data.di;

import com.dravinix.data.sources.remote.activity.ActivityDataRemoteRepository;
import com.dravinix.domain.repositories.ActivityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideActivityRepositoryFactory implements Factory<ActivityRepository> {
  private final Provider<ActivityDataRemoteRepository> remoteProvider;

  public RepositoryModule_ProvideActivityRepositoryFactory(
      Provider<ActivityDataRemoteRepository> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  /**
   * No caching happens in this class: every get() asks the provider for a remote and calls the
   * module again.
   */
  @Override
  public ActivityRepository get() {
    return provideActivityRepository(remoteProvider.get());
  }

  public static RepositoryModule_ProvideActivityRepositoryFactory create(
      Provider<ActivityDataRemoteRepository> remoteProvider) {
    return new RepositoryModule_ProvideActivityRepositoryFactory(remoteProvider);
  }

  public static ActivityRepository provideActivityRepository(
      ActivityDataRemoteRepository remote) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideActivityRepository(remote));
  }
}
