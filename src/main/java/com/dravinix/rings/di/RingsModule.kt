/*
 * Dagger module that supplies the four rings-screen view models, each built from use cases, the
 * UserManager and UseCaseDispatchers drawn from the graph. Each provider receives the Fragment
 * bound in the component and hands a constructor lambda to that fragment's viewModel extension,
 * which decides when the lambda runs. The providers carry no scope annotation, so Dagger calls
 * them again on every request.
 */
package com.dravinix.rings.di

import androidx.fragment.app.Fragment
import com.dravinix.common.extensions.viewModel
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.usecases.ActivityUseCase
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.domain.usecases.CirclesUseCase
import com.dravinix.domain.usecases.DeviceSyncingUseCase
import com.dravinix.domain.usecases.RingsUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.rings.presentation.calendardrop.CalendarDropViewModel
import com.dravinix.rings.presentation.edit.EditGoalViewModel
import com.dravinix.rings.presentation.history.RingsHistoryViewModel
import com.dravinix.rings.presentation.main.RingsViewModel
import dagger.Module
import dagger.Provides

/**
 * View models of the rings screens, each kept in the store of the fragment the component binds.
 */
@Module
object RingsModule {

    /**
     * Arguments reach the constructor by position, so any change to the RingsViewModel signature
     * must be mirrored in this lambda.
     */
    @Provides
    fun providesRingsViewModel(
        fragment: Fragment,
        ruc: RingsUseCase,
        activityUseCase: ActivityUseCase,
        deviceSyncingUseCase: DeviceSyncingUseCase,
        appUseCase: AppUseCase,
        manager: UserManager,
        dispatchers: UseCaseDispatchers
    ): RingsViewModel = fragment.viewModel {
        RingsViewModel(ruc, activityUseCase, deviceSyncingUseCase, appUseCase, manager, dispatchers)
    }

    /**
     * Only this provider takes the CirclesUseCase; its other inputs match the calendar provider's
     * inputs.
     */
    @Provides
    fun providesHistoryRingsViewModel(
        fragment: Fragment,
        cuc: CirclesUseCase,
        ruc: RingsUseCase,
        auc: AppUseCase,
        manager: UserManager,
        dispatchers: UseCaseDispatchers
    ): RingsHistoryViewModel = fragment.viewModel {
        RingsHistoryViewModel(cuc, ruc, auc, manager, dispatchers)
    }

    /**
     * Needs neither the ActivityUseCase nor the CirclesUseCase, only the rings and app use cases
     * plus the user manager.
     */
    @Provides
    fun providesCalendarRingsViewModel(
        fragment: Fragment,
        ruc: RingsUseCase,
        auc: AppUseCase,
        manager: UserManager,
        dispatchers: UseCaseDispatchers
    ): CalendarDropViewModel = fragment.viewModel {
        CalendarDropViewModel(ruc, auc, manager, dispatchers)
    }

    /**
     * Here auc is the ActivityUseCase, not the AppUseCase that the same name holds in the other
     * providers.
     */
    @Provides
    fun providesEditGoalViewModel(
        fragment: Fragment,
        auc: ActivityUseCase,
        dispatchers: UseCaseDispatchers
    ): EditGoalViewModel = fragment.viewModel {
        EditGoalViewModel(auc, dispatchers)
    }
}
