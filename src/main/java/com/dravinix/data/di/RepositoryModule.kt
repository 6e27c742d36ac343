package com.dravinix.data.di

import com.dravinix.data.sources.remote.activity.ActivityDataRemoteRepository
import com.dravinix.data.sources.remote.activity.ActivityDataRemoteRepositoryImpl
import com.dravinix.data.sources.remote.app.AppDataRemoteRepository
import com.dravinix.data.sources.remote.app.AppDataRemoteRepositoryImpl
import com.dravinix.data.sources.remote.authentication.AuthenticationDataRemoteRepository
import com.dravinix.data.sources.remote.authentication.AuthenticationDataRemoteRepositoryImpl
import com.dravinix.data.sources.remote.circle.CircleDataRemoteRepository
import com.dravinix.data.sources.remote.circle.CircleDataRemoteRepositoryImpl
import com.dravinix.data.sources.remote.community.CommunityDataRemoteRepository
import com.dravinix.data.sources.remote.community.CommunityDataRemoteRepositoryImpl
import com.dravinix.data.sources.remote.desk.DeskDataRemoteRepository
import com.dravinix.data.sources.remote.desk.DeskDataRemoteRepositoryImpl
import com.dravinix.data.sources.remote.family_sharing.FamilySharingDataRemoteRepository
import com.dravinix.data.sources.remote.family_sharing.FamilySharingDataRemoteRepositoryImpl
import com.dravinix.data.sources.remote.gmc.GMCDataRemoteRepository
import com.dravinix.data.sources.remote.gmc.GMCDataRemoteRepositoryImpl
import com.dravinix.data.sources.remote.home.HomeRemoteRepository
import com.dravinix.data.sources.remote.home.HomeRemoteRepositoryImpl
import com.dravinix.data.sources.remote.onboarding.OnboardingDataRemoteRepository
import com.dravinix.data.sources.remote.onboarding.OnboardingDataRemoteRepositoryImpl
import com.dravinix.data.sources.remote.rings.RingsDataRemoteRepository
import com.dravinix.data.sources.remote.rings.RingsDataRemoteRepositoryImpl
import com.dravinix.data.sources.remote.search.SearchDataRemoteRepository
import com.dravinix.data.sources.remote.search.SearchDataRemoteRepositoryImpl
import com.dravinix.data.sources.remote.spaces.SpaceDataRemoteRepository
import com.dravinix.data.sources.remote.spaces.SpaceDataRemoteRepositoryImpl
import com.dravinix.data.sources.remote.user.UserDataRemoteRepository
import com.dravinix.data.sources.remote.user.UserDataRemoteRepositoryImpl
import com.dravinix.data.sources.respositories.ActivityRepositoryImpl
import com.dravinix.data.sources.respositories.AppRepositoryImpl
import com.dravinix.data.sources.respositories.AuthenticationRepositoryImpl
import com.dravinix.data.sources.respositories.CircleRepositoryImpl
import com.dravinix.data.sources.respositories.CommunityRepositoryImpl
import com.dravinix.data.sources.respositories.DeskRepositoryImpl
import com.dravinix.data.sources.respositories.FamilySharingRepositoryImpl
import com.dravinix.data.sources.respositories.GMCRepositoryImpl
import com.dravinix.data.sources.respositories.HomeRepositoryImpl
import com.dravinix.data.sources.respositories.OnboardingRepositoryImpl
import com.dravinix.data.sources.respositories.RingsRepositoryImpl
import com.dravinix.data.sources.respositories.SearchRepositoryImpl
import com.dravinix.data.sources.respositories.SpaceRepositoryImpl
import com.dravinix.data.sources.respositories.UserRepositoryImpl
import com.dravinix.data.sources.services.ActivityService
import com.dravinix.data.sources.services.AppService
import com.dravinix.data.sources.services.AuthenticationService
import com.dravinix.data.sources.services.CircleService
import com.dravinix.data.sources.services.CommunityService
import com.dravinix.data.sources.services.DeskService
import com.dravinix.data.sources.services.FamilySharingService
import com.dravinix.data.sources.services.GMCService
import com.dravinix.data.sources.services.HomeService
import com.dravinix.data.sources.services.OnboardingService
import com.dravinix.data.sources.services.RingsService
import com.dravinix.data.sources.services.SearchService
import com.dravinix.data.sources.services.SpaceService
import com.dravinix.data.sources.services.UserService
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

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

/**
 * Wires each feature area of the data layer into Dagger as a three-step chain. The shared Retrofit
 * instance creates a service interface, that service is wrapped in a remote data repository, and
 * the remote repository is wrapped in the domain repository that the rest of the app injects. No
 * provider carries a scope annotation, so Dagger calls them again for each injection point instead
 * of caching the result. Dagger matches providers by return type, so the order of the functions
 * has no effect. The Retrofit they all need must be bound elsewhere in the same component.
 */
@Module
object RepositoryModule {

    //Authentication
    @Provides
    fun provideAuthenticationService(retrofit: Retrofit): AuthenticationService {
        // retrofit.create builds a proxy that implements the service interface from its
        // annotations. It throws at once if the class is not an interface, but by default a bad
        // method annotation only fails when that method is first called.
        return retrofit.create(AuthenticationService::class.java)
    }

    /**
     * Exposes the implementation only under its interface type. Anything that injects
     * AuthenticationDataRemoteRepository never depends on the concrete class, so the
     * implementation can be swapped here alone.
     */
    @Provides
    fun provideAuthenticationRepositoryRemote(
            apiService: AuthenticationService
    ): AuthenticationDataRemoteRepository {
        return AuthenticationDataRemoteRepositoryImpl(apiService)
    }

    /**
     * This is the domain-facing binding. Callers above the data layer ask for
     * AuthenticationRepository, Dagger fills its remote parameter from the provider above, and
     * that provider in turn pulls in the service.
     */
    @Provides
    fun provideAuthenticationRepository(
            remote: AuthenticationDataRemoteRepository
    ): AuthenticationRepository = AuthenticationRepositoryImpl(remote)

    //Onboarding
    @Provides
    fun provideOnboardingService(retrofit: Retrofit): OnboardingService {
        // Each service created from the same Retrofit shares its base URL, converters and HTTP
        // client, so a change to that Retrofit setup reaches every service in this module.
        return retrofit.create(OnboardingService::class.java)
    }

    /**
     * A second provider for OnboardingDataRemoteRepository anywhere in the component would make
     * Dagger fail at compile time with a duplicate binding.
     */
    @Provides
    fun provideOnboardingRepositoryRemote(
            apiService: OnboardingService
    ): OnboardingDataRemoteRepository {
        return OnboardingDataRemoteRepositoryImpl(apiService)
    }

    /**
     * This binding is unscoped, so two classes injecting OnboardingRepository each get their own
     * OnboardingRepositoryImpl. Each one is built around its own fresh remote repository and
     * service proxy.
     */
    @Provides
    fun provideOnboardingRepository(
            remote: OnboardingDataRemoteRepository
    ): OnboardingRepository = OnboardingRepositoryImpl(remote)

    //User
    @Provides
    fun provideUserService(retrofit: Retrofit): UserService {
        // The User chain follows the same three steps; only the service interface and the two
        // implementation classes differ.
        return retrofit.create(UserService::class.java)
    }

    @Provides
    fun provideUserRepositoryRemote(
            apiService: UserService
    ): UserDataRemoteRepository {
        return UserDataRemoteRepositoryImpl(apiService)
    }

    @Provides
    fun provideUserRepository(
            remote: UserDataRemoteRepository
    ): UserRepository = UserRepositoryImpl(remote)

    //App
    @Provides
    fun provideAppService(retrofit: Retrofit): AppService {
        // Retrofit keeps parsed method data inside the Retrofit instance. Re-creating the
        // AppService proxy for each injection therefore does not reparse annotations that were
        // already parsed.
        return retrofit.create(AppService::class.java)
    }

    @Provides
    fun provideAppRepositoryRemote(
            apiService: AppService
    ): AppDataRemoteRepository {
        return AppDataRemoteRepositoryImpl(apiService)
    }

    @Provides
    fun provideAppRepository(
            remote: AppDataRemoteRepository
    ): AppRepository = AppRepositoryImpl(remote)

    //Home
    @Provides
    fun provideHomeService(retrofit: Retrofit): HomeService =
            retrofit.create(HomeService::class.java)

    /**
     * The Home chain names its remote type HomeRemoteRepository, without the Data infix the other
     * areas use. The binding still resolves because Dagger goes only by the declared parameter and
     * return types.
     */
    @Provides
    fun provideHomeRepositoryRemote(
            homeService: HomeService
    ): HomeRemoteRepository {
        return HomeRemoteRepositoryImpl(homeService)
    }

    /**
     * HomeRepositoryImpl is built from whatever HomeRemoteRepository binding the component holds,
     * which is the HomeRemoteRepositoryImpl produced just above.
     */
    @Provides
    fun provideHomeRepository(
            remote: HomeRemoteRepository
    ): HomeRepository = HomeRepositoryImpl(remote)

    //Circle
    @Provides
    fun provideCircleService(retrofit: Retrofit): CircleService {
        // A Circle call goes through CircleService, CircleDataRemoteRepositoryImpl and
        // CircleRepositoryImpl in that order. Each layer is built from only the one below it.
        return retrofit.create(CircleService::class.java)
    }

    @Provides
    fun provideCircleRepositoryRemote(
            apiService: CircleService
    ): CircleDataRemoteRepository {
        return CircleDataRemoteRepositoryImpl(apiService)
    }

    @Provides
    fun provideCircleRepository(
            remote: CircleDataRemoteRepository
    ): CircleRepository = CircleRepositoryImpl(remote)

    //Gmc
    @Provides
    fun provideGMCService(retrofit: Retrofit): GMCService {
        // The GMC service, remote and domain types all keep the GMC spelling. Renaming one of them
        // means updating the matching provider's return type or parameter here as well.
        return retrofit.create(GMCService::class.java)
    }

    @Provides
    fun provideGMCRepositoryRemote(
            apiService: GMCService
    ): GMCDataRemoteRepository {
        return GMCDataRemoteRepositoryImpl(apiService)
    }

    @Provides
    fun provideGMCRepository(
            remote: GMCDataRemoteRepository
    ): GMCRepository = GMCRepositoryImpl(remote)

    //Spaces
    @Provides
    fun provideSpaceService(retrofit: Retrofit): SpaceService {
        // The Space and Rings providers are interleaved instead of grouped. Dagger links each
        // parameter to the provider with the matching return type, so this ordering changes
        // nothing.
        return retrofit.create(SpaceService::class.java)
    }

    //Rings
    @Provides
    fun provideRingsService(retrofit: Retrofit): RingsService {
        // RingsService is consumed only by provideRingsRepositoryRemote below; nothing in this
        // module passes it into the Space chain.
        return retrofit.create(RingsService::class.java)
    }

    /**
     * SpaceDataRemoteRepositoryImpl receives the proxy produced by provideSpaceService, not the
     * Rings one, because the parameter type is SpaceService.
     */
    @Provides
    fun provideSpaceRepositoryRemote(
            spaceService: SpaceService
    ): SpaceDataRemoteRepository =
            SpaceDataRemoteRepositoryImpl(spaceService)

    @Provides
    fun provideRingsRepositoryRemote(
            ringsService: RingsService
    ): RingsDataRemoteRepository =
            RingsDataRemoteRepositoryImpl(ringsService)

    /**
     * SpaceRepository resolves through SpaceDataRemoteRepository to SpaceService, so one injection
     * of it triggers three provider calls.
     */
    @Provides
    fun provideSpaceRepository(
            remote: SpaceDataRemoteRepository
    ): SpaceRepository = SpaceRepositoryImpl(remote)

    /**
     * RingsRepository is wired in the same way through RingsDataRemoteRepository, independently of
     * the Space chain.
     */
    @Provides
    fun provideRingsRepository(
            remote: RingsDataRemoteRepository
    ): RingsRepository = RingsRepositoryImpl(remote)

    //Community
    @Provides
    fun provideCommunityService(retrofit: Retrofit): CommunityService {
        // CommunityService starts the Community chain and needs nothing from outside this module
        // except Retrofit.
        return retrofit.create(CommunityService::class.java)
    }

    /**
     * The expression-bodied form generates the same binding as the block-bodied providers above.
     */
    @Provides
    fun provideCommunityRepositoryRemote(
            communityService: CommunityService
    ): CommunityDataRemoteRepository = CommunityDataRemoteRepositoryImpl(communityService)

    /**
     * Each injection of CommunityRepository yields a new CommunityRepositoryImpl, because neither
     * this provider nor the ones it depends on is scoped.
     */
    @Provides
    fun provideCommunityRepository(
            remote: CommunityDataRemoteRepository
    ): CommunityRepository = CommunityRepositoryImpl(remote)

    //Desk
    @Provides
    fun provideDeskService(retrofit: Retrofit): DeskService {
        // DeskService is created from the shared Retrofit, so Desk requests use the same client
        // configuration as every other area.
        return retrofit.create(DeskService::class.java)
    }

    /**
     * Wraps the Desk proxy; DeskDataRemoteRepositoryImpl takes the service as its only constructor
     * argument.
     */
    @Provides
    fun provideDeskRepositoryRemote(
            deskService: DeskService
    ): DeskDataRemoteRepository = DeskDataRemoteRepositoryImpl(deskService)

    /**
     * DeskRepository is the type consumers inject; the concrete DeskRepositoryImpl stays visible
     * only in this module.
     */
    @Provides
    fun provideDeskRepository(
            remote: DeskDataRemoteRepository
    ): DeskRepository = DeskRepositoryImpl(remote)

    //Family Sharing
    @Provides
    fun provideFamilySharingService(retrofit: Retrofit): FamilySharingService {
        // FamilySharingService, FamilySharingDataRemoteRepository and FamilySharingRepository form
        // one chain. Removing any link leaves the types above it without a binding, and Dagger
        // reports that at compile time.
        return retrofit.create(FamilySharingService::class.java)
    }

    @Provides
    fun provideFamilySharingRepositoryRemote(
            familySharingService: FamilySharingService
    ): FamilySharingDataRemoteRepository = FamilySharingDataRemoteRepositoryImpl(familySharingService)

    /**
     * This is the top of the Family Sharing chain. It resolves its remote parameter from
     * provideFamilySharingRepositoryRemote just above.
     */
    @Provides
    fun provideFamilySharingRepository(
            remote: FamilySharingDataRemoteRepository
    ): FamilySharingRepository = FamilySharingRepositoryImpl(remote)

    //Searching
    @Provides
    fun provideSearchService(retrofit: Retrofit): SearchService {
        // SearchService is turned into a proxy by the same Retrofit as the other services.
        return retrofit.create(SearchService::class.java)
    }

    /**
     * SearchDataRemoteRepositoryImpl receives the fresh SearchService proxy built for this
     * injection.
     */
    @Provides
    fun provideSearchRepositoryRemote(
            searchService: SearchService
    ): SearchDataRemoteRepository =
            SearchDataRemoteRepositoryImpl(searchService)

    /**
     * SearchRepositoryImpl depends only on the remote interface, so a different
     * SearchDataRemoteRepository binding would change its data source without touching this
     * provider.
     */
    @Provides
    fun provideSearchRepository(
            remote: SearchDataRemoteRepository
    ): SearchRepository = SearchRepositoryImpl(remote)


    //Activity
    @Provides
    fun provideActivityService(retrofit: Retrofit): ActivityService {
        // This is the last chain in the module. ActivityRepository resolves through
        // ActivityDataRemoteRepository to ActivityService, and that service needs only Retrofit
        // from outside.
        return retrofit.create(ActivityService::class.java)
    }

    /**
     * Wraps the Activity proxy; the parameter type ActivityService is what ties this provider to
     * provideActivityService.
     */
    @Provides
    fun provideActivityRepositoryRemote(
            activityService: ActivityService
    ): ActivityDataRemoteRepository =
            ActivityDataRemoteRepositoryImpl(activityService)

    /**
     * Like every domain provider here, this returns the interface type, so an injection site
     * asking for ActivityRepositoryImpl directly would find no binding.
     */
    @Provides
    fun provideActivityRepository(
            remote: ActivityDataRemoteRepository
    ): ActivityRepository = ActivityRepositoryImpl(remote)
}
