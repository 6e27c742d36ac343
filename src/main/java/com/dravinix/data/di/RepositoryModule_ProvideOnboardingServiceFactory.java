/*
 * Supplies OnboardingService for injection by giving RepositoryModule.provideOnboardingService a
 * Retrofit taken from retrofitProvider. The provider is read on every get(), and no result is
 * kept, so each call asks the module again. The static provideOnboardingService lets callers skip
 * the provider. checkNotNullFromProvides turns a null from the module into a NullPointerException.
 */
package com.dravinix.data.di;

import com.dravinix.data.sources.services.OnboardingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvideOnboardingServiceFactory implements Factory<OnboardingService> {
  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideOnboardingServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OnboardingService get() {
    return provideOnboardingService(retrofitProvider.get());
  }

  public static RepositoryModule_ProvideOnboardingServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvideOnboardingServiceFactory(retrofitProvider);
  }

  public static OnboardingService provideOnboardingService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideOnboardingService(retrofit));
  }
}
