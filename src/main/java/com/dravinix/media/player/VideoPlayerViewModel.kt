/*
 * Declares the player screen's view model, which takes circles and app use cases, a user manager
 * and dispatchers, and defines no members of its own.
 */
package com.dravinix.media.player

import androidx.lifecycle.ViewModel
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.domain.usecases.CirclesUseCase
import com.dravinix.foundation.manager.UserManager

class VideoPlayerViewModel(
    private val circlesUseCase: CirclesUseCase,
    private val appUseCase: AppUseCase,
    private val userManager: UserManager,
    private val useCaseDispatchers: UseCaseDispatchers
): ViewModel()
