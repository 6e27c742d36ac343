/*
 * Obtains an ActivityService from a Retrofit instance by delegating to
 * RepositoryModule.INSTANCE.provideActivityService, with a non-null check on the result.
 */
package com.dravinix.data.di;

import com.dravinix.data.sources.services.ActivityService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvideActivityServiceFactory implements Factory<ActivityService> {
  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideActivityServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The Retrofit provider is read on each call, so whether the same Retrofit is reused depends on
   * that provider, not on this factory.
   */
  @Override
  public ActivityService get() {
    return provideActivityService(retrofitProvider.get());
  }

  public static RepositoryModule_ProvideActivityServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvideActivityServiceFactory(retrofitProvider);
  }

  public static ActivityService provideActivityService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideActivityService(retrofit));
  }
}
