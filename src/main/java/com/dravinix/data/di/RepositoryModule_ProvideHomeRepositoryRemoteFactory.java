/*
 * Dagger factory for HomeRemoteRepository. It passes the HomeService from its provider to
 * RepositoryModule.provideHomeRepositoryRemote, producing the type that
 * RepositoryModule_ProvideHomeRepositoryFactory consumes.
 */
package com.dravinix.data.di;

import com.dravinix.data.sources.remote.home.HomeRemoteRepository;
import com.dravinix.data.sources.services.HomeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideHomeRepositoryRemoteFactory implements Factory<HomeRemoteRepository> {
  private final Provider<HomeService> homeServiceProvider;

  public RepositoryModule_ProvideHomeRepositoryRemoteFactory(Provider<HomeService> homeServiceProvider) {
    this.homeServiceProvider = homeServiceProvider;
  }

  @Override
  public HomeRemoteRepository get() {
    // The service is requested on every get(), so this factory caches no instance.
    return provideHomeRepositoryRemote(homeServiceProvider.get());
  }

  public static RepositoryModule_ProvideHomeRepositoryRemoteFactory create(Provider<HomeService> homeServiceProvider) {
    return new RepositoryModule_ProvideHomeRepositoryRemoteFactory(homeServiceProvider);
  }

  public static HomeRemoteRepository provideHomeRepositoryRemote(HomeService homeService) {
    // A null from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideHomeRepositoryRemote(homeService));
  }
}
