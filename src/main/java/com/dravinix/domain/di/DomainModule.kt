/*
 * Dagger bindings that turn each repository into its matching use case, plus the dispatcher
 * bundle. Each provider only calls the use case constructor with the repositories Dagger injects,
 * so the repository bindings must exist elsewhere in the graph. None of the providers is scoped,
 * so every injection point receives a fresh use case object that wraps whatever instance the
 * repository binding supplies.
 */
package com.dravinix.domain.di

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.repositories.ActivityRepository
import com.dravinix.domain.repositories.AppRepository
import com.dravinix.domain.repositories.AuthenticationRepository
import com.dravinix.domain.repositories.CircleRepository
import com.dravinix.domain.repositories.CommunityRepository
import com.dravinix.domain.repositories.DeskRepository
import com.dravinix.domain.repositories.FamilySharingRepository
import com.dravinix.domain.repositories.GMCRepository
import com.dravinix.domain.repositories.HomeRepository
import com.dravinix.domain.repositories.OnboardingRepository
import com.dravinix.domain.repositories.RingsRepository
import com.dravinix.domain.repositories.SearchRepository
import com.dravinix.domain.repositories.SpaceRepository
import com.dravinix.domain.repositories.UserRepository
import com.dravinix.domain.usecases.ActivityUseCase
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.domain.usecases.AuthenticationUseCase
import com.dravinix.domain.usecases.CirclesUseCase
import com.dravinix.domain.usecases.CommunityUseCase
import com.dravinix.domain.usecases.DeskUseCase
import com.dravinix.domain.usecases.FamilySharingUseCase
import com.dravinix.domain.usecases.GMCUseCase
import com.dravinix.domain.usecases.HomeUseCase
import com.dravinix.domain.usecases.OnboardingUseCase
import com.dravinix.domain.usecases.RingsUseCase
import com.dravinix.domain.usecases.SearchUseCase
import com.dravinix.domain.usecases.SpacesUseCase
import com.dravinix.domain.usecases.UserUseCase
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.Dispatchers

@Module
object DomainModule {
  /**
   * Because this provider is unscoped, two screens that both inject it get two separate
   * AuthenticationUseCase objects over the same repository binding.
   */
  @Provides
  fun provideAuthenticationUseCases(repository: AuthenticationRepository): AuthenticationUseCase {
    return AuthenticationUseCase(repository)
  }

  /**
   * This is the only provider here that needs two repositories. The arguments must follow
   * OnboardingUseCase's constructor order, with the onboarding repository first and the circle
   * repository second.
   */
  @Provides
  fun provideOnboardingUseCases(
    onboardRepo: OnboardingRepository,
    circleRepo: CircleRepository
  ): OnboardingUseCase {
    return OnboardingUseCase(onboardRepo, circleRepo)
  }


  @Provides
  fun provideUserUseCases(repository: UserRepository): UserUseCase {
    return UserUseCase(repository)
  }

  @Provides
  fun provideAppUseCases(repository: AppRepository): AppUseCase {
    return AppUseCase(repository)
  }

  @Provides
  fun provideHomeUseCases(repository: HomeRepository): HomeUseCase {
    return HomeUseCase(repository)
  }

  /**
   * CircleRepository also feeds OnboardingUseCase, so both use cases read through whatever
   * instance that binding yields.
   */
  @Provides
  fun provideCircleUseCases(repository: CircleRepository): CirclesUseCase {
    return CirclesUseCase(repository)
  }

  @Provides
  fun provideGMCUseCases(repository: GMCRepository): GMCUseCase {
    return GMCUseCase(repository)
  }

  @Provides
  fun provideSpacesUseCase(repository: SpaceRepository):SpacesUseCase {
    return SpacesUseCase(repository)
  }

  @Provides
  fun provideRingsUseCase(repository: RingsRepository):RingsUseCase {
    return RingsUseCase(repository)
  }

  @Provides
  fun provideCommunityUseCase(repository: CommunityRepository):CommunityUseCase {
    return CommunityUseCase(repository)
  }

  @Provides
  fun provideDeskUseCase(repository: DeskRepository):DeskUseCase {
    return DeskUseCase(repository)
  }

  @Provides
  fun provideFamilySharingUseCase(repository: FamilySharingRepository):FamilySharingUseCase {
    return FamilySharingUseCase(repository)
  }

  /**
   * This expression-bodied form behaves the same as the block-bodied providers above.
   */
  @Provides
  fun provideSearchUseCase(repository: SearchRepository): SearchUseCase = SearchUseCase(repository)

  @Provides
  fun provideActivityUseCase(repository: ActivityRepository): ActivityUseCase = ActivityUseCase(repository)

  /**
   * Passes the same dispatchers that the UseCaseDispatchers defaults already use. Changing them
   * here, for example to a test dispatcher, affects every consumer injected through this binding.
   */
  @Provides
  fun provideUseCaseDispatchers(): UseCaseDispatchers = UseCaseDispatchers(
    ioDispatcher = Dispatchers.IO,
    defaultDispatcher = Dispatchers.Default,
    mainDispatcher = Dispatchers.Main
  )

}
