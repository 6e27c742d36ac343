/*
 * Supplies Dagger bindings for objects tied to a Fragment: three view models and a progress
 * dialog. Each view model provider passes a lambda to the fragment's viewModel extension, and that
 * lambda builds the view model from the injected authentication use case, user manager and app use
 * case. Only the audio session view model also takes the dispatchers. The dialog is built from the
 * fragment's context.
 */
package com.dravinix.core.di

import androidx.fragment.app.Fragment
import com.dravinix.common.ProgressBarDialog
import com.dravinix.common.extensions.viewModel
import com.dravinix.core.presentation.audio_session.AudioSessionViewModel
import com.dravinix.core.presentation.rating.RatingViewModel
import com.dravinix.core.presentation.select_time_focus.SelectTimeFocusViewModel
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.domain.usecases.AuthenticationUseCase
import com.dravinix.foundation.manager.UserManager
import dagger.Module
import dagger.Provides

@Module
object CoreModule {
    @Provides
    fun providesSelectTimeFocusViewModel(
        fragment: Fragment,
        authenticationUseCase: AuthenticationUseCase,
        userManager: UserManager,
        appUseCase: AppUseCase
    ): SelectTimeFocusViewModel {
        // Construction happens inside the lambda, so the viewModel extension decides when this
        // factory runs.
        return fragment.viewModel {
            SelectTimeFocusViewModel(authenticationUseCase, userManager, appUseCase)
        }
    }

    @Provides
    fun providesRatingViewModel(
        fragment: Fragment,
        authenticationUseCase: AuthenticationUseCase,
        userManager: UserManager,
        appUseCase: AppUseCase
    ): RatingViewModel {
        return fragment.viewModel {
            RatingViewModel(authenticationUseCase, userManager, appUseCase)
        }
    }

    @Provides
    fun provideAudioSessionViewModel(
        fragment: Fragment,
        authenticationUseCase: AuthenticationUseCase,
        userManager: UserManager,
        appUseCase: AppUseCase,
        useCaseDispatchers: UseCaseDispatchers
    ): AudioSessionViewModel {
        return fragment.viewModel {
            AudioSessionViewModel(authenticationUseCase, userManager, appUseCase, useCaseDispatchers)
        }
    }

    @Provides
    fun providesProgressBarDialog(fragment: Fragment): ProgressBarDialog {
        // requireContext throws IllegalStateException if the fragment is not attached, so this
        // binding must be resolved after attachment.
        return ProgressBarDialog(fragment.requireContext())
    }
}
