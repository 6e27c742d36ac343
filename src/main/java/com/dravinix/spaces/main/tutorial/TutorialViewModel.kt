/*
 * Declares the view model bound into the tutorial layout; it holds the circles and app use cases,
 * the user manager and the dispatchers, but it defines no state or methods of its own.
 */
package com.dravinix.spaces.main.tutorial

import androidx.lifecycle.ViewModel
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.domain.usecases.CirclesUseCase
import com.dravinix.foundation.manager.UserManager

class TutorialViewModel(
    private val circlesUseCase: CirclesUseCase,
    private val appUseCase: AppUseCase,
    private val userManager: UserManager,
    private val useCaseDispatchers: UseCaseDispatchers,

    ) : ViewModel() {
}
