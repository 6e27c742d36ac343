/*
 * Closed set of states a view can receive: loading, plain success or error, and session-creation
 * outcomes that both carry the session id.
 */
package com.dravinix.core.presentation.select_time_focus

import com.dravinix.common.bases.BaseViewState

sealed class SelectTimeFocusViewState : BaseViewState {
    data class CreateSessionFailure(val sessionId: Int) : SelectTimeFocusViewState()
    data class CreateSessionSuccess(val sessionId: Int) : SelectTimeFocusViewState()
    object Loading : SelectTimeFocusViewState()
    object Success : SelectTimeFocusViewState()
    object Error : SelectTimeFocusViewState()
}
