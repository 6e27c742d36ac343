/*
 * Obtains an AuthenticationService from a Retrofit instance via
 * RepositoryModule.INSTANCE.provideAuthenticationService, checking that the module did not return
 * null.
 */
package com.dravinix.data.di;

import com.dravinix.data.sources.services.AuthenticationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvideAuthenticationServiceFactory implements Factory<AuthenticationService> {
  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideAuthenticationServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthenticationService get() {
    return provideAuthenticationService(retrofitProvider.get());
  }

  public static RepositoryModule_ProvideAuthenticationServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvideAuthenticationServiceFactory(retrofitProvider);
  }

  /**
   * Same call without the provider, for callers that already hold a Retrofit. It throws
   * NullPointerException on a null module result.
   */
  public static AuthenticationService provideAuthenticationService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideAuthenticationService(retrofit));
  }
}
