/*
 * Dagger factory that creates HomeService by giving the Retrofit from its provider to
 * RepositoryModule.provideHomeService.
 */
package com.dravinix.data.di;

import com.dravinix.data.sources.services.HomeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvideHomeServiceFactory implements Factory<HomeService> {
  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideHomeServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeService get() {
    // Retrofit is resolved at call time, once for each get().
    return provideHomeService(retrofitProvider.get());
  }

  public static RepositoryModule_ProvideHomeServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvideHomeServiceFactory(retrofitProvider);
  }

  public static HomeService provideHomeService(Retrofit retrofit) {
    // Null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideHomeService(retrofit));
  }
}
