/*
 * Supplies a UserUseCase to Dagger: create() or the constructor stores a UserRepository provider,
 * and each get() pulls a repository from it and hands it to the static provideUserUseCases.
 */
package com.dravinix.domain.di;

import com.dravinix.domain.repositories.UserRepository;
import com.dravinix.domain.usecases.UserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DomainModule_ProvideUserUseCasesFactory implements Factory<UserUseCase> {
  private final Provider<UserRepository> repositoryProvider;

  public DomainModule_ProvideUserUseCasesFactory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserUseCase get() {
    // The provider is asked again on every call, and nothing is cached in this factory.
    return provideUserUseCases(repositoryProvider.get());
  }

  public static DomainModule_ProvideUserUseCasesFactory create(
      Provider<UserRepository> repositoryProvider) {
    return new DomainModule_ProvideUserUseCasesFactory(repositoryProvider);
  }

  public static UserUseCase provideUserUseCases(UserRepository repository) {
    // checkNotNullFromProvides throws if the module method returns null, so a null use case never
    // leaves this method.
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.provideUserUseCases(repository));
  }
}
