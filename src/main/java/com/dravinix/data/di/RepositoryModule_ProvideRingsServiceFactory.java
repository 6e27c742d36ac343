/*
 * Supplies RingsService by giving the Retrofit from retrofitProvider to
 * RepositoryModule.provideRingsService each time get() runs. Nothing is cached here. The static
 * provideRingsService can be called with a Retrofit directly. A null result from the module turns
 * into a NullPointerException through checkNotNullFromProvides.
 */
package com.dravinix.data.di;

import com.dravinix.data.sources.services.RingsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvideRingsServiceFactory implements Factory<RingsService> {
  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideRingsServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RingsService get() {
    return provideRingsService(retrofitProvider.get());
  }

  public static RepositoryModule_ProvideRingsServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvideRingsServiceFactory(retrofitProvider);
  }

  public static RingsService provideRingsService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideRingsService(retrofit));
  }
}
