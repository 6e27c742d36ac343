/*
 * Dagger factory that produces FamilySharingService from the Retrofit its provider yields, via
 * RepositoryModule.provideFamilySharingService; the family-sharing remote repository factory takes
 * this service type.
 */
package com.dravinix.data.di;

import com.dravinix.data.sources.services.FamilySharingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvideFamilySharingServiceFactory implements Factory<FamilySharingService> {
  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideFamilySharingServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FamilySharingService get() {
    // Retrofit is fetched from the provider on each call, not when the factory is created.
    return provideFamilySharingService(retrofitProvider.get());
  }

  public static RepositoryModule_ProvideFamilySharingServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvideFamilySharingServiceFactory(retrofitProvider);
  }

  public static FamilySharingService provideFamilySharingService(Retrofit retrofit) {
    // Null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideFamilySharingService(retrofit));
  }
}
