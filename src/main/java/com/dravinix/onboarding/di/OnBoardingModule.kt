/*
 * A Dagger module that provides QuizOnboardingViewModel for an injected Fragment. The view model's
 * dependencies come from the graph, and the construction lambda is passed to the project's
 * fragment.viewModel extension.
 */
package com.dravinix.onboarding.di

import androidx.fragment.app.Fragment

import com.dravinix.common.extensions.viewModel
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.domain.usecases.AuthenticationUseCase
import com.dravinix.domain.usecases.CirclesUseCase
import com.dravinix.domain.usecases.DeviceSyncingUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.onboarding.presentation.onboarding.QuizOnboardingViewModel

import dagger.Module
import dagger.Provides

@Module
object OnBoardingModule {

    /**
     * This binding is unscoped, so Dagger calls it on every injection. The Fragment must itself be
     * bindable in the component that installs this module.
     */
    @Provides
    fun providesQuizOnBoardingViewModel(
        fragment: Fragment,
        appUseCase: AppUseCase,
        userManager: UserManager,
        circleUseCase: CirclesUseCase,
        authenticationUseCase: AuthenticationUseCase,
        useCaseDispatchers: UseCaseDispatchers,
        deviceSyncingUseCase: DeviceSyncingUseCase,
    ): QuizOnboardingViewModel = fragment.viewModel {
        // The arguments are positional and follow the constructor's order, not the parameter order
        // above. Reordering either list needs care, because several of them are use-case types.
        QuizOnboardingViewModel(
            appUseCase,
            circleUseCase,
            deviceSyncingUseCase,
            authenticationUseCase,
            userManager,
            useCaseDispatchers
        )
    }
}
