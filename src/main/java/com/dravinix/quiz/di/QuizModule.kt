/*
 * Supplies two view models to Dagger. Each is built through the fragment's viewModel extension
 * from the same three dependencies: the app use case, the user manager and the use-case
 * dispatchers.
 */
package com.dravinix.quiz.di

import androidx.fragment.app.Fragment
import com.dravinix.common.extensions.viewModel
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.quiz.presentation.QuizViewModel
import com.dravinix.quiz.presentation.result.QuizResultViewModel
import dagger.Module
import dagger.Provides

@Module
object QuizModule {

    /**
     * Depends on a Fragment binding, so it can only be resolved in a graph that provides the
     * current fragment.
     */
    @Provides
    fun providesQuizViewModel(
        fragment: Fragment,
        appUseCase: AppUseCase,
        userManager: UserManager,
        useCaseDispatchers: UseCaseDispatchers
    ) = fragment.viewModel {
        QuizViewModel(
            appUseCase,
            userManager,
            useCaseDispatchers
        )
    }

    /**
     * Despite its name, this provides QuizResultViewModel, built from the same dependencies as the
     * quiz view model.
     */
    @Provides
    fun providesAssessDetailsViewModel(
        fragment: Fragment,
        appUseCase: AppUseCase,
        userManager: UserManager,
        useCaseDispatchers: UseCaseDispatchers
    ) = fragment.viewModel {
        QuizResultViewModel(
            appUseCase, userManager, useCaseDispatchers
        )
    }

}
