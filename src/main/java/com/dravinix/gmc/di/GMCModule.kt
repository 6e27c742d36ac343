/*
 * Dagger module that supplies the four GMC screen view models from a Fragment, GMCUseCase,
 * UserManager and UseCaseDispatchers taken from the graph. Each provider hands a constructor
 * lambda to the fragment.viewModel extension and returns what that extension yields, instead of
 * having Dagger construct the view model itself.
 */
package com.dravinix.gmc.di

import androidx.fragment.app.Fragment
import com.dravinix.common.extensions.viewModel
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.usecases.GMCUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.gmc.presentation.feed.GMCFeedViewModel
import com.dravinix.gmc.presentation.history.GMCHistoryViewModel
import com.dravinix.gmc.presentation.standings.GMCStandingsViewModel
import com.dravinix.gmc.presentation.team.GMCMyTeamViewModel
import dagger.Module
import dagger.Provides

@Module
object GMCModule {
    /**
     * The return type is inferred from fragment.viewModel, so the bound type is whatever that
     * extension returns for this lambda.
     */
    @Provides
    fun providesGMCMyTeamViewModel(
        fragment: Fragment,
        gmcUseCase: GMCUseCase,
        userManager: UserManager,
        useCaseDispatchers: UseCaseDispatchers
    ) =
        fragment.viewModel {
            // The constructor takes userManager before gmcUseCase, the reverse of the parameter
            // order above, and the other three providers use the same order.
            GMCMyTeamViewModel(userManager, gmcUseCase, useCaseDispatchers)
        }

    @Provides
    fun providesGMCFeedViewModel(
        fragment: Fragment,
        gmcUseCase: GMCUseCase,
        userManager: UserManager,
        useCaseDispatchers: UseCaseDispatchers
    ) =
        fragment.viewModel {
            GMCFeedViewModel(userManager, gmcUseCase, useCaseDispatchers)
        }

    @Provides
    fun providesGMCStandingsViewModel(
        fragment: Fragment,
        gmcUseCase: GMCUseCase,
        userManager: UserManager,
        useCaseDispatchers: UseCaseDispatchers
    ) =
        fragment.viewModel {
            GMCStandingsViewModel(userManager, gmcUseCase, useCaseDispatchers)
        }

    @Provides
    fun providesGMCHistoryViewModel(
        fragment: Fragment,
        gmcUseCase: GMCUseCase,
        userManager: UserManager,
        useCaseDispatchers: UseCaseDispatchers
    ) =
        fragment.viewModel {
            GMCHistoryViewModel(userManager, gmcUseCase, useCaseDispatchers)
        }
}
