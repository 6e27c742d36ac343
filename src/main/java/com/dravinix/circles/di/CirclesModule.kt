/*
 * Supplies Dagger bindings for the circles screens' view models, each built by a lambda handed to
 * the Fragment's viewModel extension. Dagger takes the Fragment, CirclesUseCase, AppUseCase,
 * UserManager and UseCaseDispatchers from the component that installs this module, so that
 * component must bind all of them, the Fragment included. Dagger matches provider parameters by
 * type, so their order does not matter. Each lambda, though, must pass arguments in its view model
 * constructor's own order, and that order differs between classes.
 */
package com.dravinix.circles.di

import androidx.fragment.app.Fragment
import com.dravinix.circles.presentation.circle.CircleAboutViewModel
import com.dravinix.circles.presentation.circle.CirclePostViewModel
import com.dravinix.circles.presentation.circle.CircleViewModel
import com.dravinix.circles.presentation.discovery.CirclesDiscoveryViewModel
import com.dravinix.circles.presentation.main.MainCirclesViewModel
import com.dravinix.circles.presentation.post_detail.PostDetailViewModel
import com.dravinix.circles.presentation.therapist.post.TherapistPostViewModel
import com.dravinix.circles.presentation.therapist_list.CircleTherapistListViewModel
import com.dravinix.common.extensions.viewModel
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.domain.usecases.CirclesUseCase
import com.dravinix.foundation.manager.UserManager
import dagger.Module
import dagger.Provides

/**
 * As an object, its provider methods need no instance, and internal keeps it visible only within
 * this Kotlin module.
 */
@Module
internal object CirclesModule {

    /**
     * These providers have no scope annotation, so Dagger calls them on every request and keeps no
     * copy of the result.
     */
    @Provides
    fun providesCircleTherapistListViewModel(
            fragment: Fragment,
            circlesUseCase: CirclesUseCase,
            userManager: UserManager,
            useCaseDispatchers: UseCaseDispatchers
    ): CircleTherapistListViewModel {
        return fragment.viewModel {
            // UserManager comes first only here; every other view model in this module takes a use
            // case first.
            CircleTherapistListViewModel(userManager, circlesUseCase, useCaseDispatchers)
        }
    }

    @Provides
    fun providesCircleDiscoveryViewModel(
            fragment: Fragment,
            appUseCase: CirclesUseCase,
            userManager: UserManager,
            useCaseDispatchers: UseCaseDispatchers
    ): CirclesDiscoveryViewModel {
        return fragment.viewModel {
            // The parameter named appUseCase is a CirclesUseCase, so this view model gets no
            // AppUseCase.
            CirclesDiscoveryViewModel(appUseCase, userManager, useCaseDispatchers)
        }
    }

    @Provides
    fun providesCircleMainViewModel(
            fragment: Fragment,
            appUseCase: AppUseCase,
            circlesUseCase: CirclesUseCase,
            userManager: UserManager,
            useCaseDispatchers: UseCaseDispatchers
    ): MainCirclesViewModel {
        return fragment.viewModel {
            // Takes both use cases, CirclesUseCase before AppUseCase, then UserManager.
            MainCirclesViewModel(circlesUseCase, appUseCase, userManager, useCaseDispatchers)
        }
    }

    @Provides
    fun providesCircleViewModel(
            fragment: Fragment,
            circlesUseCase: CirclesUseCase,
            userManager: UserManager,
            useCaseDispatchers: UseCaseDispatchers
    ): CircleViewModel {
        return fragment.viewModel {
            CircleViewModel(circlesUseCase, userManager, useCaseDispatchers)
        }
    }

    @Provides
    fun providesCircleAboutViewModel(
            fragment: Fragment,
            circlesUseCase: CirclesUseCase,
            userManager: UserManager,
            useCaseDispatchers: UseCaseDispatchers
    ): CircleAboutViewModel {
        return fragment.viewModel {
            // Same argument order as CircleViewModel: CirclesUseCase, UserManager, then
            // dispatchers.
            CircleAboutViewModel(circlesUseCase, userManager, useCaseDispatchers)
        }
    }

    @Provides
    fun providesPostDetailViewModel(
            fragment: Fragment,
            circlesUseCase: CirclesUseCase,
            userManager: UserManager,
            appUseCase: AppUseCase,
            useCaseDispatchers: UseCaseDispatchers
    ): PostDetailViewModel {
        return fragment.viewModel {
            // AppUseCase goes third here, after UserManager, whereas MainCirclesViewModel,
            // TherapistPostViewModel and CirclePostViewModel take it second.
            PostDetailViewModel(circlesUseCase, userManager, appUseCase, useCaseDispatchers)
        }
    }

    @Provides
    fun providesTherapistPostViewModel(
            fragment: Fragment,
            circlesUseCase: CirclesUseCase,
            appUseCase: AppUseCase,
            userManager: UserManager,
            useCaseDispatchers: UseCaseDispatchers
    ): TherapistPostViewModel {
        return fragment.viewModel {
            TherapistPostViewModel(circlesUseCase, appUseCase, userManager, useCaseDispatchers)
        }
    }

    @Provides
    fun providesCirclePostViewModel(
            fragment: Fragment,
            appUseCase: AppUseCase,
            userManager: UserManager,
            useCaseDispatchers: UseCaseDispatchers,
            circlesUseCase: CirclesUseCase
    ): CirclePostViewModel {
        return fragment.viewModel {
            // The lambda reorders the provider's parameters into the constructor order:
            // CirclesUseCase, AppUseCase, UserManager, dispatchers.
            CirclePostViewModel(circlesUseCase, appUseCase, userManager, useCaseDispatchers)
        }
    }
}
