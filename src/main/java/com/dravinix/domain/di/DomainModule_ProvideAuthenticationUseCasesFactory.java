/*
 * Dagger factory for AuthenticationUseCase, created from an AuthenticationRepository by
 * DomainModule's provideAuthenticationUseCases. get resolves the repository through its provider
 * on every call and holds nothing between calls, so sharing depends on how the surrounding graph
 * scopes this binding.
 */
package com.dravinix.domain.di;

import com.dravinix.domain.repositories.AuthenticationRepository;
import com.dravinix.domain.usecases.AuthenticationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideAuthenticationUseCasesFactory implements Factory<AuthenticationUseCase> {
  private final Provider<AuthenticationRepository> repositoryProvider;

  public DomainModule_ProvideAuthenticationUseCasesFactory(Provider<AuthenticationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AuthenticationUseCase get() {
    return provideAuthenticationUseCases(repositoryProvider.get());
  }

  public static DomainModule_ProvideAuthenticationUseCasesFactory create(Provider<AuthenticationRepository> repositoryProvider) {
    return new DomainModule_ProvideAuthenticationUseCasesFactory(repositoryProvider);
  }

  public static AuthenticationUseCase provideAuthenticationUseCases(AuthenticationRepository repository) {
    // checkNotNullFromProvides makes a null module result fail with NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.provideAuthenticationUseCases(repository));
  }
}
