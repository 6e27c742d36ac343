/*
 * Turns an ActivityService into an ActivityDataRemoteRepository through
 * RepositoryModule.INSTANCE.provideActivityRepositoryRemote. It sits between the service factory
 * and the ActivityRepository factory in the types they exchange. The provider is held from
 * construction and only called inside get().
 */
package com.dravinix.data.di;

import com.dravinix.data.sources.remote.activity.ActivityDataRemoteRepository;
import com.dravinix.data.sources.services.ActivityService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideActivityRepositoryRemoteFactory implements Factory<ActivityDataRemoteRepository> {
  private final Provider<ActivityService> activityServiceProvider;

  public RepositoryModule_ProvideActivityRepositoryRemoteFactory(
      Provider<ActivityService> activityServiceProvider) {
    this.activityServiceProvider = activityServiceProvider;
  }

  @Override
  public ActivityDataRemoteRepository get() {
    return provideActivityRepositoryRemote(activityServiceProvider.get());
  }

  public static RepositoryModule_ProvideActivityRepositoryRemoteFactory create(
      Provider<ActivityService> activityServiceProvider) {
    return new RepositoryModule_ProvideActivityRepositoryRemoteFactory(activityServiceProvider);
  }

  /**
   * Can be called directly with a service. A null from the module throws NullPointerException
   * through Preconditions.checkNotNullFromProvides.
   */
  public static ActivityDataRemoteRepository provideActivityRepositoryRemote(
      ActivityService activityService) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideActivityRepositoryRemote(activityService));
  }
}
