/*
 * Wraps an AppService into an AppDataRemoteRepository by delegating to
 * RepositoryModule.INSTANCE.provideAppRepositoryRemote. The field apiServiceProvider holds an
 * AppService provider.
 */
package com.dravinix.data.di;

import com.dravinix.data.sources.remote.app.AppDataRemoteRepository;
import com.dravinix.data.sources.services.AppService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAppRepositoryRemoteFactory implements Factory<AppDataRemoteRepository> {
  private final Provider<AppService> apiServiceProvider;

  public RepositoryModule_ProvideAppRepositoryRemoteFactory(
      Provider<AppService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Each get() resolves the service first and then calls the module. A null repository throws
   * NullPointerException from the static helper.
   */
  @Override
  public AppDataRemoteRepository get() {
    return provideAppRepositoryRemote(apiServiceProvider.get());
  }

  public static RepositoryModule_ProvideAppRepositoryRemoteFactory create(
      Provider<AppService> apiServiceProvider) {
    return new RepositoryModule_ProvideAppRepositoryRemoteFactory(apiServiceProvider);
  }

  public static AppDataRemoteRepository provideAppRepositoryRemote(AppService apiService) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideAppRepositoryRemote(apiService));
  }
}
