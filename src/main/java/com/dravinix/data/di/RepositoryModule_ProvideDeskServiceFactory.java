/*
 * Dagger factory that creates DeskService by giving the Retrofit from its provider to
 * RepositoryModule.provideDeskService.
 */
package com.dravinix.data.di;

import com.dravinix.data.sources.services.DeskService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvideDeskServiceFactory implements Factory<DeskService> {
  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideDeskServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeskService get() {
    // Retrofit is requested only when get() runs, once per call.
    return provideDeskService(retrofitProvider.get());
  }

  public static RepositoryModule_ProvideDeskServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvideDeskServiceFactory(retrofitProvider);
  }

  public static DeskService provideDeskService(Retrofit retrofit) {
    // Null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideDeskService(retrofit));
  }
}
