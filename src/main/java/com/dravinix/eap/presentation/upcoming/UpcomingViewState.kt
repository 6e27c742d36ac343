/*
 * Lists the states the upcoming-sessions screen can show: three flag objects, a loaded state with
 * a model that may be null, and a failure state with a message. The is-flags match only those
 * three objects, so the two data-class states report false for all of them.
 */
package com.dravinix.eap.presentation.upcoming

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.eap.UpcomingSessionsModel

sealed class UpcomingViewState : BaseViewState {
    object Success : UpcomingViewState()

    object Error : UpcomingViewState()

    object Loading : UpcomingViewState()

    val isLoading: Boolean
        get() = this is Loading

    val isError: Boolean
        get() = this is Error

    val isSuccess: Boolean
        get() = this is Success

    data class UpcomingSessionsLoaded(val response: UpcomingSessionsModel?) : UpcomingViewState()

    data class UpcomingSessionsFailure(val message: String) : UpcomingViewState()

}
