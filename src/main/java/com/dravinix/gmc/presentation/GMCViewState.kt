/*
 * Closed set of states the challenge screen can be drawn from: Loading, HideLoading and Error
 * carry no data, ResultData carries team details, and each of the four remaining cases carries one
 * set of challenge details.
 */
package com.dravinix.gmc.presentation

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.gmc.ChallengeDetailsModel
import com.dravinix.domain.models.gmc.TeamDetailsModel

sealed class GMCViewState : BaseViewState {
    object Loading : GMCViewState()
    object HideLoading : GMCViewState()
    data class ResultData(val data : TeamDetailsModel) : GMCViewState()
    data class HasTeamMain(val challengeDetails: ChallengeDetailsModel) : GMCViewState()
    data class NoTeamStartChallengeStart(val challengeDetails: ChallengeDetailsModel) : GMCViewState()
    data class NoTeamStartChallengeStartIndividual(val challengeDetails: ChallengeDetailsModel) : GMCViewState()
    data class NoTeamStartChallengeEnded(val challengeDetails: ChallengeDetailsModel) : GMCViewState()
    object Error : GMCViewState()
}
