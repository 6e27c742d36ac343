/*
 * Dagger module that builds the authentication screens' view models from a Fragment plus use
 * cases, the user manager and dispatchers. Each method passes a lambda that constructs the view
 * model to the fragment's viewModel extension and returns what that extension yields. The lambda
 * captures the function's parameters and passes them on to the constructor.
 */
package com.dravinix.authentication.di

import androidx.fragment.app.Fragment

import com.dravinix.authentication.presentation.chooseroute.ChoseRouteViewModel
import com.dravinix.authentication.presentation.forgetpassword.ForgetPasswordViewModel
import com.dravinix.authentication.presentation.groupcode.EnterGroupCodeViewModel
import com.dravinix.authentication.presentation.signin.SignInViewModel
import com.dravinix.authentication.presentation.sso.SingleSignOnViewModel
import com.dravinix.authentication.presentation.sso.SingleSignOnWebViewViewModel
import com.dravinix.common.extensions.viewModel
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.domain.usecases.AuthenticationUseCase
import com.dravinix.domain.usecases.UserUseCase
import com.dravinix.foundation.manager.UserManager

import dagger.Provides

@dagger.Module
object AuthenticationModule {

    @Provides
    fun providesSignInViewModel(
        fragment: Fragment,
        authenticationUseCase: AuthenticationUseCase,
        userManager: UserManager
    ): SignInViewModel {
        return fragment.viewModel {
            SignInViewModel(
                authenticationUseCase, userManager
            )
        }
    }

    /**
     * This view model takes no UserManager; only the authentication use case and the dispatchers
     * reach it.
     */
    fun providesSingleSignOnViewModel(
        fragment: Fragment,
        authenticationUseCase: AuthenticationUseCase,
        useCaseDispatchers: UseCaseDispatchers,
    ): SingleSignOnViewModel {
        return fragment.viewModel {
            SingleSignOnViewModel(
                authenticationUseCase, useCaseDispatchers
            )
        }
    }

    fun providesSingleSignOnWebViewViewModel(
        fragment: Fragment,
        userManager: UserManager,
        authenticationUseCase: AuthenticationUseCase,
        useCaseDispatchers: UseCaseDispatchers,
    ): SingleSignOnWebViewViewModel {
        return fragment.viewModel {
            // The use case is passed before userManager even though the function receives them in
            // the opposite order. The constructor's order decides, not the parameter list.
            SingleSignOnWebViewViewModel(
                authenticationUseCase,
                userManager,
                useCaseDispatchers
            )
        }
    }

    fun providesChooseRouteViewModel(
        fragment: Fragment,
        userManager: UserManager,
        authenticationUseCase: AuthenticationUseCase,
        useCaseDispatchers: UseCaseDispatchers,

        ): ChoseRouteViewModel {
        return fragment.viewModel {
            // As above, the arguments follow the constructor's order: use case, user manager, then
            // dispatchers.
            ChoseRouteViewModel(
                authenticationUseCase, userManager, useCaseDispatchers
            )
        }
    }

    fun providesEnterGroupCodeViewModel(
        fragment: Fragment,
        userManager: UserManager,
        appUseCase: AppUseCase,
        useCaseDispatchers: UseCaseDispatchers,
    ): EnterGroupCodeViewModel {
        return fragment.viewModel {
            // Unlike the other screens, this view model takes an AppUseCase instead of the
            // authentication use case, with userManager passed first.
            EnterGroupCodeViewModel(userManager, appUseCase, useCaseDispatchers)
        }
    }

    @Provides
    fun providesForgetPasswordViewModel(
        fragment: Fragment,
        userUseCase: UserUseCase,
        userManager: UserManager,
    ): ForgetPasswordViewModel {
        return fragment.viewModel {
            // Password reset depends on UserUseCase instead of AuthenticationUseCase.
            ForgetPasswordViewModel(
                userUseCase, userManager
            )
        }
    }
}
