/*
 * Dagger factory that builds CommunityService from the Retrofit its provider yields, through
 * RepositoryModule.provideCommunityService. This is the service type the remote community
 * repository factory takes.
 */
package com.dravinix.data.di;

import com.dravinix.data.sources.services.CommunityService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvideCommunityServiceFactory implements Factory<CommunityService> {
  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideCommunityServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommunityService get() {
    // Retrofit is fetched from the provider at each call rather than at construction.
    return provideCommunityService(retrofitProvider.get());
  }

  public static RepositoryModule_ProvideCommunityServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvideCommunityServiceFactory(retrofitProvider);
  }

  public static CommunityService provideCommunityService(Retrofit retrofit) {
    // Null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideCommunityService(retrofit));
  }
}
