/*
 * Supplies the AuthenticationRepository from an AuthenticationDataRemoteRepository, which is read
 * from the provider on each get() and passed to
 * RepositoryModule.INSTANCE.provideAuthenticationRepository.
 */
package com.dravinix.data.di;

import com.dravinix.data.sources.remote.authentication.AuthenticationDataRemoteRepository;
import com.dravinix.domain.repositories.AuthenticationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAuthenticationRepositoryFactory implements Factory<AuthenticationRepository> {
  private final Provider<AuthenticationDataRemoteRepository> remoteProvider;

  public RepositoryModule_ProvideAuthenticationRepositoryFactory(
      Provider<AuthenticationDataRemoteRepository> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public AuthenticationRepository get() {
    return provideAuthenticationRepository(remoteProvider.get());
  }

  /**
   * Equivalent to the constructor; the provider is stored and not called until get().
   */
  public static RepositoryModule_ProvideAuthenticationRepositoryFactory create(
      Provider<AuthenticationDataRemoteRepository> remoteProvider) {
    return new RepositoryModule_ProvideAuthenticationRepositoryFactory(remoteProvider);
  }

  /**
   * Shared by get() and direct callers. Preconditions.checkNotNullFromProvides turns a null module
   * result into NullPointerException instead of returning it.
   */
  public static AuthenticationRepository provideAuthenticationRepository(
      AuthenticationDataRemoteRepository remote) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideAuthenticationRepository(remote));
  }
}
