/*
 * States the challenge-ended view model posts: loading, success with the sent choice, error with
 * the use case's message, and a failure for thrown exceptions.
 */
package com.dravinix.gmc.presentation

import com.dravinix.common.bases.BaseViewState

sealed class GMCStartChallengeEndedViewState: BaseViewState {
    object SendInterestedLoading: GMCStartChallengeEndedViewState()
    data class SendInterestedSuccess(val isInterested: Boolean): GMCStartChallengeEndedViewState()
    data class SendInterestedError(val message: String): GMCStartChallengeEndedViewState()

    object PublicInviteFailure: GMCStartChallengeEndedViewState()
}
