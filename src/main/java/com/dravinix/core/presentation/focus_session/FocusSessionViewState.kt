package com.dravinix.core.presentation.focus_session

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.TrackModel

sealed class FocusSessionViewState : BaseViewState {
    object Loading : FocusSessionViewState()
    data class CompleteSessionSuccess(val sessionId: Int) : FocusSessionViewState()
    data class CompleteSessionFailure(val sessionId: Int) : FocusSessionViewState()

    /**
     * The deep-work track to play after the session, and the audio session created for it.
     */
    data class RetrieveDeepWorkSuccess(val createdSessionId: Int, val track: TrackModel) : FocusSessionViewState()
    object RetrieveDeepWorkFailure : FocusSessionViewState()
}
