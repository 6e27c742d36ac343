/*
 * States the invite screen can take, covering invite sending, email adding, team creation and the
 * combined invite-and-team flow; being sealed, a when over them can be exhaustive.
 */
package com.dravinix.gmc.presentation.invite

import com.dravinix.common.bases.BaseViewState

sealed class GMCInviteViewState : BaseViewState {
    data class SendInvitesError(val message: String) : GMCInviteViewState()
    /**
     * hasCreatedTeam defaults to false, so callers must set it explicitly when a team was made.
     */
    data class SendInvitesSuccess(
        val teamId: Int,
        val hasCreatedTeam: Boolean = false
    ) : GMCInviteViewState()
    
    object AddEmailLoading : GMCInviteViewState()
    data class AddEmailError(val message: String) : GMCInviteViewState()
    object AddEmailFailure : GMCInviteViewState()
    data class AddEmailSuccess(val email: String) : GMCInviteViewState()

    data class CreateTeamSuccess(val teamId: Int) : GMCInviteViewState()
    data class CreateTeamError(val message: String) : GMCInviteViewState()
    
    // States for sending invites together with creating a team
    object SendInviteAndCreateTeamLoading : GMCInviteViewState()
    data class SendInviteAndCreateTeamError(val message: String) : GMCInviteViewState()
    /**
     * Unlike SendInviteAndCreateTeamError, this carries no message, only whether a team was
     * created.
     */
    data class SendInviteAndCreateTeamFailure(
        val hasCreatedTeam: Boolean = false
    ) : GMCInviteViewState()
}
