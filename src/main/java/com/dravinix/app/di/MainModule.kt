/*
 * Dagger providers that give each fragment its view model, built from use cases and the user
 * manager through the viewModel extension.
 */
package com.dravinix.app.di

import androidx.fragment.app.Fragment
import com.dravinix.app.features.community.CommunityViewModel
import com.dravinix.app.features.splash.SplashViewModel
import com.dravinix.common.extensions.viewModel
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.domain.usecases.AuthenticationUseCase
import com.dravinix.domain.usecases.CirclesUseCase
import com.dravinix.foundation.manager.UserManager
import dagger.Module
import dagger.Provides

/**
 * View models of the app part's fragments, kept in each fragment's own view-model store.
 */
@Module
object MainModule {

    @Provides
    fun providesSplashViewModel(
        fragment: Fragment,
        authenticationUseCase: AuthenticationUseCase,
        userManager: UserManager,
        useCaseDispatchers: UseCaseDispatchers
    ): SplashViewModel {
        // Dagger resolves every argument each time this provider is called; the lambda only says
        // how the model is constructed.
        return fragment.viewModel {
            SplashViewModel(authenticationUseCase, userManager, useCaseDispatchers)
        }
    }

    @Provides
    fun providesCommunityViewModel(
        fragment: Fragment,
        appUseCase: AppUseCase,
        circlesUseCase: CirclesUseCase,
        userManager: UserManager,
        useCaseDispatchers: UseCaseDispatchers
    ): CommunityViewModel {
        return fragment.viewModel {
            // The constructor takes circlesUseCase before appUseCase, the reverse of the
            // provider's parameters. Dagger matches parameters by type, so that order does not
            // matter here.
            CommunityViewModel(circlesUseCase, appUseCase, userManager, useCaseDispatchers)
        }
    }
}
