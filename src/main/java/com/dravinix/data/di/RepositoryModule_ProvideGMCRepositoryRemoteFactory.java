/*
 * Dagger factory for GMCDataRemoteRepository. It hands the GMCService from apiServiceProvider to
 * RepositoryModule.provideGMCRepositoryRemote, producing the type that
 * RepositoryModule_ProvideGMCRepositoryFactory consumes.
 */
package com.dravinix.data.di;

import com.dravinix.data.sources.remote.gmc.GMCDataRemoteRepository;
import com.dravinix.data.sources.services.GMCService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideGMCRepositoryRemoteFactory implements Factory<GMCDataRemoteRepository> {
  private final Provider<GMCService> apiServiceProvider;

  public RepositoryModule_ProvideGMCRepositoryRemoteFactory(Provider<GMCService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GMCDataRemoteRepository get() {
    // apiServiceProvider is read on every get(), so this factory keeps no service.
    return provideGMCRepositoryRemote(apiServiceProvider.get());
  }

  public static RepositoryModule_ProvideGMCRepositoryRemoteFactory create(Provider<GMCService> apiServiceProvider) {
    return new RepositoryModule_ProvideGMCRepositoryRemoteFactory(apiServiceProvider);
  }

  public static GMCDataRemoteRepository provideGMCRepositoryRemote(GMCService apiService) {
    // A null from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideGMCRepositoryRemote(apiService));
  }
}
