/*
 * Receives the circles, rings, app, user and dispatcher dependencies by constructor injection and
 * declares no state or methods.
 */
package com.dravinix.rings.presentation.posts

import androidx.lifecycle.ViewModel
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.domain.usecases.CirclesUseCase
import com.dravinix.domain.usecases.RingsUseCase
import com.dravinix.foundation.manager.UserManager
import javax.inject.Inject

class PostsViewModel @Inject constructor(
    private val circleUseCase: CirclesUseCase,
    private val ringsUseCase: RingsUseCase,
    private val appUseCase: AppUseCase,
    private val userManager: UserManager,
    private val useCaseDispatchers: UseCaseDispatchers,
) : ViewModel() {

}
