package com.dravinix.gmc.presentation

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.gmc.PublicInviteModel

/**
 * GMC Start Challenge View State
 *
 * This sealed class represents the various possible UI states that can arise on the start challenge screen in the GMC module.
 * Each state corresponds to a specific stage of the process, helping in managing what data or UI elements
 * should be shown to the user at any given point.
 *
 * States:
 * - [CreateTeamLoading]: Indicates that the teams creation process is ongoing.
 * - [CreateTeamSuccess]: Represents a successful teams creation, containing the team's ID.
 * - [CreateTeamFailure]: Represents a failed teams creation attempt, with data indicating if the team was already created.
 * - [CreateTeamError]: Represents an error that occurred during the teams creation process, containing an error message.
 *
 * - [PublicInviteLoading]: Indicates loading the public invite
 * - [PublicInviteLoaded]: Represents successful loading of the public invites.
 * - [PublicInviteFailure]: Represents an error state.
 *
 * - [RemoveKickedPopUpSuccess]: Represents a successful KickedPopUp removal.
 * - [RemoveKickedPopUpFailure]: Represents a failed KickedPopUp removal attempt.
 * - [RemoveKickedPopUpError]: Represents an error that occurred during the KickedPopUp removal, with an optional message.
 *
 */
sealed class GMCStartChallengeViewState : BaseViewState {
    /**
     * States without data are singletons, so every use is the same instance.
     */
    object CreateTeamLoading : GMCStartChallengeViewState()
    data class CreateTeamSuccess(val teamId: Int): GMCStartChallengeViewState()
    /**
     * hasCreatedTeam defaults to false, so a bare CreateTeamFailure() reports a failure with no
     * existing team; pass true when the team was already created.
     */
    data class CreateTeamFailure(
        val hasCreatedTeam: Boolean = false
    ) : GMCStartChallengeViewState()
    data class CreateTeamError(val message: String) : GMCStartChallengeViewState()

    object PublicInviteLoading : GMCStartChallengeViewState()
    /**
     * An empty list is still a loaded state, distinct from PublicInviteFailure.
     */
    data class PublicInviteLoaded(val data: List<PublicInviteModel>) : GMCStartChallengeViewState()
    /**
     * The message is nullable here, unlike in CreateTeamError, so consumers must handle a missing
     * message.
     */
    data class PublicInviteFailure(val message: String?) : GMCStartChallengeViewState()

    object RemoveKickedPopUpSuccess : GMCStartChallengeViewState()
    object RemoveKickedPopUpFailure : GMCStartChallengeViewState()
    data class RemoveKickedPopUpError(val message: String?) :
        GMCStartChallengeViewState()
}
