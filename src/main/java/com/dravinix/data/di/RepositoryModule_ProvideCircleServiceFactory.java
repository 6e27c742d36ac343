/*
 * Obtains a CircleService from a Retrofit instance via
 * RepositoryModule.INSTANCE.provideCircleService, with the result null-checked.
 */
package com.dravinix.data.di;

import com.dravinix.data.sources.services.CircleService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvideCircleServiceFactory implements Factory<CircleService> {
  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideCircleServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The Retrofit provider is asked on every get(), so any sharing of one Retrofit across services
   * is decided by that provider.
   */
  @Override
  public CircleService get() {
    return provideCircleService(retrofitProvider.get());
  }

  public static RepositoryModule_ProvideCircleServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvideCircleServiceFactory(retrofitProvider);
  }

  public static CircleService provideCircleService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideCircleService(retrofit));
  }
}
