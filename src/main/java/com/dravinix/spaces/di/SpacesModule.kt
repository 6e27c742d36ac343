/*
 * Dagger module that builds the spaces screens' view models from an injected Fragment and shared
 * use cases. Each provider passes a factory lambda to the Fragment's viewModel extension, so the
 * Fragment decides which ViewModel instance is used. Provider parameter order does not match
 * constructor argument order, so arguments must be matched by type when editing.
 */
package com.dravinix.spaces.di

import androidx.fragment.app.Fragment

import com.dravinix.common.extensions.viewModel
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.domain.usecases.CirclesUseCase
import com.dravinix.domain.usecases.SpacesUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.spaces.main.SpacesMainViewModel
import com.dravinix.spaces.main.detail.SpaceDetailViewModel
import com.dravinix.spaces.main.tutorial.TutorialViewModel

import dagger.Module
import dagger.Provides

@Module
object SpacesModule {

    @Provides
    fun providesSpacesMainViewModel(
        fragment: Fragment,
        circlesUseCase: CirclesUseCase,
        userManager: UserManager,
        useCaseDispatchers: UseCaseDispatchers,
        appUseCase: AppUseCase,
        spacesUseCase: SpacesUseCase
    ): SpacesMainViewModel {
        // Note that userManager is passed third and useCaseDispatchers last, matching the
        // SpacesMainViewModel constructor rather than this method's parameters.
        return fragment.viewModel {
            SpacesMainViewModel(
                circlesUseCase,
                appUseCase,
                userManager,
                spacesUseCase,
                useCaseDispatchers
            )
        }
    }

    @Provides
    fun providesSpaceTutorialViewModel(
        fragment: Fragment,
        circlesUseCase: CirclesUseCase,
        userManager: UserManager,
        useCaseDispatchers: UseCaseDispatchers,
        appUseCase: AppUseCase
    ): TutorialViewModel {
        // Unlike the main screen, the tutorial view model takes no SpacesUseCase.
        return fragment.viewModel {
            TutorialViewModel(
                circlesUseCase,
                appUseCase,
                userManager,
                useCaseDispatchers
            )
        }
    }

    @Provides
    fun provideSpaceDetailViewModel(
        fragment: Fragment,
        appUseCase: AppUseCase,
        spacesUseCase: SpacesUseCase,
        userManager: UserManager,
        useCaseDispatchers: UseCaseDispatchers
    ): SpaceDetailViewModel {
        // The detail view model needs no CirclesUseCase, and SpacesUseCase comes second.
        return fragment.viewModel {
            SpaceDetailViewModel(
                appUseCase,
                spacesUseCase,
                userManager,
                useCaseDispatchers
            )
        }
    }
}
