/*
 * Supplies OnboardingUseCase objects built from two repositories: get() resolves an
 * OnboardingRepository and a CircleRepository from their providers and passes both to the module's
 * provideOnboardingUseCases. The use case depends on both, so neither provider may be left out.
 */
package com.dravinix.domain.di;

import com.dravinix.domain.repositories.CircleRepository;
import com.dravinix.domain.repositories.OnboardingRepository;
import com.dravinix.domain.usecases.OnboardingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideOnboardingUseCasesFactory implements Factory<OnboardingUseCase> {
  /**
   * Source of the first argument, the onboarding repository.
   */
  private final Provider<OnboardingRepository> onboardRepoProvider;

  /**
   * Source of the second argument, the circle repository.
   */
  private final Provider<CircleRepository> circleRepoProvider;

  public DomainModule_ProvideOnboardingUseCasesFactory(Provider<OnboardingRepository> onboardRepoProvider, Provider<CircleRepository> circleRepoProvider) {
    this.onboardRepoProvider = onboardRepoProvider;
    this.circleRepoProvider = circleRepoProvider;
  }

  @Override
  public OnboardingUseCase get() {
    // Both providers are queried on each call, the onboarding one first; arguments go by position,
    // so the order must match the module method's parameters.
    return provideOnboardingUseCases(onboardRepoProvider.get(), circleRepoProvider.get());
  }

  public static DomainModule_ProvideOnboardingUseCasesFactory create(Provider<OnboardingRepository> onboardRepoProvider, Provider<CircleRepository> circleRepoProvider) {
    return new DomainModule_ProvideOnboardingUseCasesFactory(onboardRepoProvider, circleRepoProvider);
  }

  public static OnboardingUseCase provideOnboardingUseCases(OnboardingRepository onboardRepo, CircleRepository circleRepo) {
    // The module's result passes a non-null check, which throws NullPointerException if the module
    // returned null.
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.provideOnboardingUseCases(onboardRepo, circleRepo));
  }
}
