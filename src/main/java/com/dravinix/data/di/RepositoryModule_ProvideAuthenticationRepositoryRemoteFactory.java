/*
 * Builds an AuthenticationDataRemoteRepository from an AuthenticationService by calling
 * RepositoryModule.INSTANCE.provideAuthenticationRepositoryRemote. The AuthenticationService is
 * the same type that RepositoryModule_ProvideAuthenticationServiceFactory yields.
 */
package com.dravinix.data.di;

import com.dravinix.data.sources.remote.authentication.AuthenticationDataRemoteRepository;
import com.dravinix.data.sources.services.AuthenticationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAuthenticationRepositoryRemoteFactory implements Factory<AuthenticationDataRemoteRepository> {
  private final Provider<AuthenticationService> apiServiceProvider;

  public RepositoryModule_ProvideAuthenticationRepositoryRemoteFactory(
      Provider<AuthenticationService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * The service is fetched fresh from its provider on every call, and this class holds no instance
   * between calls.
   */
  @Override
  public AuthenticationDataRemoteRepository get() {
    return provideAuthenticationRepositoryRemote(apiServiceProvider.get());
  }

  public static RepositoryModule_ProvideAuthenticationRepositoryRemoteFactory create(
      Provider<AuthenticationService> apiServiceProvider) {
    return new RepositoryModule_ProvideAuthenticationRepositoryRemoteFactory(apiServiceProvider);
  }

  /**
   * Static variant that takes the service directly. A null from the module throws
   * NullPointerException rather than being returned.
   */
  public static AuthenticationDataRemoteRepository provideAuthenticationRepositoryRemote(
      AuthenticationService apiService) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideAuthenticationRepositoryRemote(apiService));
  }
}
