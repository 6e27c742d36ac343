/*
 * Dagger module supplying three explore view models, each built from the same AppUseCase,
 * UserManager and UseCaseDispatchers. The graph that installs this module must also provide a
 * Fragment. Each provider hands a constructing lambda to that fragment's viewModel extension and
 * returns whatever the extension yields.
 */
package com.dravinix.explore.di

import androidx.fragment.app.Fragment

import com.dravinix.common.extensions.viewModel
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.explore.presentation.assess.AssessViewModel
import com.dravinix.explore.presentation.practises.PractisesViewModel
import com.dravinix.explore.presentation.practises.details.PractisesDetailsViewModel
import com.dravinix.foundation.manager.UserManager

import dagger.Module
import dagger.Provides

/**
 * Declared as an object so Dagger can call these provider functions without creating a module
 * instance.
 */
@Module
object ExploreModule {

    @Provides
    fun providesPractisesViewModel(
        fragment: Fragment,
        appUseCase: AppUseCase,
        userManager: UserManager,
        useCaseDispatchers: UseCaseDispatchers
    ): PractisesViewModel {
        // Construction sits inside the lambda, so the captured dependencies are used only when
        // fragment.viewModel invokes it.
        return fragment.viewModel {
            PractisesViewModel(
                appUseCase,
                userManager,
                useCaseDispatchers
            )
        }
    }

    @Provides
    fun providesAssessViewModel(
        fragment: Fragment,
        appUseCase: AppUseCase,
        userManager: UserManager,
        useCaseDispatchers: UseCaseDispatchers
    ): AssessViewModel {
        return fragment.viewModel {
            AssessViewModel(
                appUseCase,
                userManager,
                useCaseDispatchers
            )
        }
    }

    @Provides
    fun providesPractisesDetailsViewModel(
        fragment: Fragment,
        appUseCase: AppUseCase,
        userManager: UserManager,
        useCaseDispatchers: UseCaseDispatchers
    ): PractisesDetailsViewModel {
        return fragment.viewModel {
            PractisesDetailsViewModel(
                appUseCase,
                userManager,
                useCaseDispatchers
            )
        }
    }
}
