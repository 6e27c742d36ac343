/*
 * Dagger factory for the OnboardingRepository binding. It takes the OnboardingDataRemoteRepository
 * from its provider, hands it to RepositoryModule.provideOnboardingRepository, and returns that
 * result as the domain interface.
 */
package com.dravinix.data.di;

import com.dravinix.data.sources.remote.onboarding.OnboardingDataRemoteRepository;
import com.dravinix.domain.repositories.OnboardingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideOnboardingRepositoryFactory implements Factory<OnboardingRepository> {
  private final Provider<OnboardingDataRemoteRepository> remoteProvider;

  public RepositoryModule_ProvideOnboardingRepositoryFactory(Provider<OnboardingDataRemoteRepository> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public OnboardingRepository get() {
    // The remote repository is resolved only when get() runs, so building the factory touches no
    // dependency.
    return provideOnboardingRepository(remoteProvider.get());
  }

  public static RepositoryModule_ProvideOnboardingRepositoryFactory create(Provider<OnboardingDataRemoteRepository> remoteProvider) {
    return new RepositoryModule_ProvideOnboardingRepositoryFactory(remoteProvider);
  }

  public static OnboardingRepository provideOnboardingRepository(OnboardingDataRemoteRepository remote) {
    // Throws NullPointerException if the module method yields null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideOnboardingRepository(remote));
  }
}
