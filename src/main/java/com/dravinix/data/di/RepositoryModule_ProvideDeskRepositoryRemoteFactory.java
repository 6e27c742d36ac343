/*
 * Dagger factory for DeskDataRemoteRepository. It passes the DeskService from its provider to
 * RepositoryModule.provideDeskRepositoryRemote, producing the type that
 * RepositoryModule_ProvideDeskRepositoryFactory consumes.
 */
package com.dravinix.data.di;

import com.dravinix.data.sources.remote.desk.DeskDataRemoteRepository;
import com.dravinix.data.sources.services.DeskService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideDeskRepositoryRemoteFactory implements Factory<DeskDataRemoteRepository> {
  private final Provider<DeskService> deskServiceProvider;

  public RepositoryModule_ProvideDeskRepositoryRemoteFactory(Provider<DeskService> deskServiceProvider) {
    this.deskServiceProvider = deskServiceProvider;
  }

  @Override
  public DeskDataRemoteRepository get() {
    // The service is fetched on every get(), so this factory keeps no instance of its own.
    return provideDeskRepositoryRemote(deskServiceProvider.get());
  }

  public static RepositoryModule_ProvideDeskRepositoryRemoteFactory create(Provider<DeskService> deskServiceProvider) {
    return new RepositoryModule_ProvideDeskRepositoryRemoteFactory(deskServiceProvider);
  }

  public static DeskDataRemoteRepository provideDeskRepositoryRemote(DeskService deskService) {
    // A null from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideDeskRepositoryRemote(deskService));
  }
}
