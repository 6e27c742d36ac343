/*
 * Tells Dagger how to build four view models, each from the Fragment in the graph plus the use
 * cases, UserManager and UseCaseDispatchers it needs. Every provider hands a constructor lambda to
 * the fragment's viewModel extension and returns what that yields. Whether a call builds a new
 * model or reuses one is therefore up to that extension.
 */
package com.dravinix.me.di

import androidx.fragment.app.Fragment
import com.dravinix.common.extensions.viewModel
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.domain.usecases.CirclesUseCase
import com.dravinix.domain.usecases.UserUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.me.presentation.change_password.ChangePasswordViewModel
import com.dravinix.me.presentation.me_with_bonsai_tree.MeWithBonsaiTreePostHistoryViewModel
import com.dravinix.me.presentation.me_with_bonsai_tree.MeWithBonsaiTreeSessionHistoryViewModel
import com.dravinix.me.presentation.me_with_bonsai_tree.MeWithBonsaiTreeViewModel
import dagger.Module
import dagger.Provides

/**
 * View models of the Me screens, kept in each fragment's own view-model store.
 */
@Module
object MeModule {

    /**
     * Fragment must be bound in the component that installs this module, or Dagger cannot satisfy
     * these providers.
     */
    @Provides
    fun providesMeWithBonsaiTreeViewModel(
        fragment: Fragment,
        appUseCase: AppUseCase,
        userManager: UserManager,
        useCaseDispatchers: UseCaseDispatchers
    ): MeWithBonsaiTreeViewModel {
        // The lambda defers construction, so it runs only if the extension invokes it.
        return fragment.viewModel {
            MeWithBonsaiTreeViewModel(appUseCase, userManager, useCaseDispatchers)
        }
    }

    @Provides
    fun providesMeWithBonsaiTreeSessionHistoryViewModel(
        fragment: Fragment,
        appUseCase: AppUseCase,
        userManager: UserManager,
        useCaseDispatchers: UseCaseDispatchers
    ): MeWithBonsaiTreeSessionHistoryViewModel {
        return fragment.viewModel {
            MeWithBonsaiTreeSessionHistoryViewModel(appUseCase, userManager, useCaseDispatchers)
        }
    }

    /**
     * This is the only provider that also takes CirclesUseCase, which it passes first to the
     * constructor.
     */
    @Provides
    fun providesMeWithBonsaiTreePostHistoryViewModel(
        fragment: Fragment,
        circlesUseCase: CirclesUseCase,
        appUseCase: AppUseCase,
        userManager: UserManager,
        useCaseDispatchers: UseCaseDispatchers
    ): MeWithBonsaiTreePostHistoryViewModel {
        return fragment.viewModel {
            MeWithBonsaiTreePostHistoryViewModel(circlesUseCase, appUseCase, userManager, useCaseDispatchers)
        }
    }

    /**
     * Takes UserUseCase rather than AppUseCase, unlike the other three providers.
     */
    @Provides
    fun providesChangePasswordViewModel(
        fragment: Fragment,
        userUseCase: UserUseCase,
        userManager: UserManager,
        useCaseDispatchers: UseCaseDispatchers
    ): ChangePasswordViewModel {
        return fragment.viewModel {
            ChangePasswordViewModel(userUseCase, userManager, useCaseDispatchers)
        }
    }
}
