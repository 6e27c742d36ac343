/*
 * Dagger factory that yields AppService by passing the Retrofit instance from its provider to
 * RepositoryModule.provideAppService.
 */
package com.dravinix.data.di;

import com.dravinix.data.sources.services.AppService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvideAppServiceFactory implements Factory<AppService> {
  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideAppServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppService get() {
    // The provider is read on every get(), so nothing is cached here and each call asks for a
    // Retrofit again.
    return provideAppService(retrofitProvider.get());
  }

  public static RepositoryModule_ProvideAppServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvideAppServiceFactory(retrofitProvider);
  }

  public static AppService provideAppService(Retrofit retrofit) {
    // A null from the module method raises NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideAppService(retrofit));
  }
}
