/*
 * Dagger factory for the HomeRepository binding. It passes the HomeRemoteRepository from its
 * provider to RepositoryModule.provideHomeRepository and returns the result as the domain
 * interface.
 */
package com.dravinix.data.di;

import com.dravinix.data.sources.remote.home.HomeRemoteRepository;
import com.dravinix.domain.repositories.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideHomeRepositoryFactory implements Factory<HomeRepository> {
  private final Provider<HomeRemoteRepository> remoteProvider;

  public RepositoryModule_ProvideHomeRepositoryFactory(Provider<HomeRemoteRepository> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public HomeRepository get() {
    // The remote repository is fetched only when get() runs, once per call.
    return provideHomeRepository(remoteProvider.get());
  }

  public static RepositoryModule_ProvideHomeRepositoryFactory create(Provider<HomeRemoteRepository> remoteProvider) {
    return new RepositoryModule_ProvideHomeRepositoryFactory(remoteProvider);
  }

  public static HomeRepository provideHomeRepository(HomeRemoteRepository remote) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideHomeRepository(remote));
  }
}
