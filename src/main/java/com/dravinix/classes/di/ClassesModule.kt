/*
 * Dagger module whose providers each build a view model for the injected Fragment. Every provider
 * gives fragment.viewModel a lambda that constructs the view model from a use case, UserManager
 * and UseCaseDispatchers. ClassesTherapistViewModel is the only one built from CirclesUseCase; the
 * others take AppUseCase. Any component that installs this module has to be able to supply a
 * Fragment.
 */
package com.dravinix.classes.di

import androidx.fragment.app.Fragment
import com.dravinix.classes.presentation.agreement.SpaceAgreementViewModel
import com.dravinix.classes.presentation.class_category.ClassCategoryViewModel
import com.dravinix.classes.presentation.detail.ClassDetailViewModel
import com.dravinix.classes.presentation.main.ClassesMainViewModel
import com.dravinix.classes.presentation.main.rating.ClassRatingViewModel
import com.dravinix.classes.presentation.therapist.ClassesTherapistViewModel
import com.dravinix.common.extensions.viewModel
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.domain.usecases.CirclesUseCase
import com.dravinix.foundation.manager.UserManager
import dagger.Module
import dagger.Provides

/**
 * Because it is an object, the module holds no state and Dagger can call its providers without
 * creating an instance.
 */
@Module
object ClassesModule {

    /**
     * The providers have no scope annotation, so Dagger calls them again for every injection
     * request. Whether the same instance comes back is decided by the viewModel extension.
     */
    @Provides
    fun providesClassesViewModel(
        fragment: Fragment,
        appUseCase: AppUseCase,
        userManager: UserManager,
        useCaseDispatchers: UseCaseDispatchers
    ): ClassesMainViewModel {
        // The lambda is only a factory; it is handed to viewModel rather than called directly
        // here.
        return fragment.viewModel {
            ClassesMainViewModel(appUseCase, userManager, useCaseDispatchers)
        }
    }

    /**
     * Builds ClassCategoryViewModel from the same three dependencies that the main screen's view
     * model uses.
     */
    @Provides
    fun providesClassesDetailsViewModel(
        fragment: Fragment,
        appUseCase: AppUseCase,
        userManager: UserManager,
        useCaseDispatchers: UseCaseDispatchers
    ): ClassCategoryViewModel {
        return fragment.viewModel {
            ClassCategoryViewModel(appUseCase, userManager, useCaseDispatchers)
        }
    }

    @Provides
    fun providesClassDetailViewModel(
        fragment: Fragment,
        appUseCase: AppUseCase,
        userManager: UserManager,
        useCaseDispatchers: UseCaseDispatchers
    ): ClassDetailViewModel {
        // The local val only holds the result, which is returned unchanged.
        val viewModel = fragment.viewModel {
            ClassDetailViewModel(appUseCase, userManager, useCaseDispatchers)
        }

        return viewModel
    }

    /**
     * This is the one provider that needs CirclesUseCase rather than AppUseCase.
     */
    @Provides
    fun providesTherapistClassesViewModel(
        fragment: Fragment,
        circlesUseCase: CirclesUseCase,
        userManager: UserManager,
        useCaseDispatchers: UseCaseDispatchers
    ): ClassesTherapistViewModel {
        val viewModel = fragment.viewModel {
            ClassesTherapistViewModel(circlesUseCase, userManager, useCaseDispatchers)
        }

        return viewModel
    }

    /**
     * Rating and agreement view models are built the same way, tied to whichever Fragment is
     * injected.
     */
    @Provides
    fun providesClassRatingViewModel(
        fragment: Fragment,
        appUseCase: AppUseCase,
        userManager: UserManager,
        useCaseDispatchers: UseCaseDispatchers
    ): ClassRatingViewModel {
        return fragment.viewModel {
            ClassRatingViewModel(appUseCase, userManager, useCaseDispatchers)
        }
    }

    @Provides
    fun providesSpaceAgreementViewModel(
        fragment: Fragment,
        appUseCase: AppUseCase,
        userManager: UserManager,
        useCaseDispatchers: UseCaseDispatchers
    ): SpaceAgreementViewModel {
        return fragment.viewModel {
            SpaceAgreementViewModel(appUseCase, userManager, useCaseDispatchers)
        }
    }
}
