/*
 * Dagger factory that builds GMCService by passing the Retrofit from its provider to
 * RepositoryModule.provideGMCService.
 */
package com.dravinix.data.di;

import com.dravinix.data.sources.services.GMCService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvideGMCServiceFactory implements Factory<GMCService> {
  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideGMCServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GMCService get() {
    // Retrofit is requested at each call rather than at construction.
    return provideGMCService(retrofitProvider.get());
  }

  public static RepositoryModule_ProvideGMCServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvideGMCServiceFactory(retrofitProvider);
  }

  public static GMCService provideGMCService(Retrofit retrofit) {
    // Null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideGMCService(retrofit));
  }
}
