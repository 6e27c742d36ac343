/*
 * Dagger factory for OnboardingDataRemoteRepository. It passes the OnboardingService from
 * apiServiceProvider to RepositoryModule.provideOnboardingRepositoryRemote, yielding the type that
 * RepositoryModule_ProvideOnboardingRepositoryFactory consumes.
 */
package com.dravinix.data.di;

import com.dravinix.data.sources.remote.onboarding.OnboardingDataRemoteRepository;
import com.dravinix.data.sources.services.OnboardingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideOnboardingRepositoryRemoteFactory implements Factory<OnboardingDataRemoteRepository> {
  private final Provider<OnboardingService> apiServiceProvider;

  public RepositoryModule_ProvideOnboardingRepositoryRemoteFactory(Provider<OnboardingService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public OnboardingDataRemoteRepository get() {
    // apiServiceProvider is read on every get(), so this factory holds no service between calls.
    return provideOnboardingRepositoryRemote(apiServiceProvider.get());
  }

  public static RepositoryModule_ProvideOnboardingRepositoryRemoteFactory create(Provider<OnboardingService> apiServiceProvider) {
    // Only stores the provider; the service is not resolved here.
    return new RepositoryModule_ProvideOnboardingRepositoryRemoteFactory(apiServiceProvider);
  }

  public static OnboardingDataRemoteRepository provideOnboardingRepositoryRemote(OnboardingService apiService) {
    // A null result from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideOnboardingRepositoryRemote(apiService));
  }
}
