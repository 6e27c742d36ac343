package com.dravinix.rings.presentation.activities

import androidx.lifecycle.ViewModel
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.domain.usecases.CirclesUseCase
import com.dravinix.domain.usecases.RingsUseCase
import com.dravinix.foundation.manager.UserManager
import javax.inject.Inject

/**
 * A [ViewModel] used to display Activities.
 */
class ActivitiesViewModel @Inject constructor(
    private val circleUseCase: CirclesUseCase,
    private val ringsUseCase: RingsUseCase,
    private val appUseCase: AppUseCase,
    private val userManager: UserManager,
    private val useCaseDispatchers: UseCaseDispatchers
) : ViewModel() {

}
