/*
 * Lists the states the request-session screen can show: loading, topics loaded or failed, and
 * request sent or failed.
 */
package com.dravinix.eap.presentation.request_session

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.eap.RequestTopicResponseModel

sealed class RequestSessionViewState : BaseViewState {

    /**
     * Only Loading reports true; every other state reports false.
     */
    val isLoading: Boolean
        get() = this is Loading

    object Loading : RequestSessionViewState()

    data class RequestTopicsLoaded(val requestTopic: RequestTopicResponseModel?) :
        RequestSessionViewState()

    object RequestTopicsFailed : RequestSessionViewState()

    object RequestSessionSent : RequestSessionViewState()

    object RequestSessionFailed : RequestSessionViewState()
}
