/*
 * A Dagger module that builds the VideoPlayerViewModel for a fragment from the injected use cases,
 * UserManager and dispatchers.
 */
package com.dravinix.media.di

import androidx.fragment.app.Fragment
import com.dravinix.common.extensions.viewModel
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.domain.usecases.CirclesUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.media.player.VideoPlayerViewModel
import dagger.Module
import dagger.Provides

@Module
object MediaUIModule {
    @Provides
    fun providesVideoPlayerViewModel(
        fragment: Fragment,
        circlesUseCase: CirclesUseCase,
        userManager: UserManager,
        useCaseDispatchers: UseCaseDispatchers,
        appUseCase: AppUseCase
    ): VideoPlayerViewModel {
        // The lambda passes appUseCase second, which matches the constructor's order rather than
        // this method's parameter order. There is no scope annotation, so every injection runs
        // this method again.
        return fragment.viewModel { VideoPlayerViewModel(circlesUseCase, appUseCase, userManager, useCaseDispatchers) }
    }
}
