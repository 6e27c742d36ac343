/*
 * Lists the states the team management screen can be in, all of them BaseViewState: loading,
 * loaded team details and a general Error. For each action (editing the team name, removing an
 * invite, removing a member and leaving the team) there is a Success state with the affected
 * value, an Error state with a message and a Failure state with no data.
 */
package com.dravinix.gmc.presentation.manage

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.gmc.MemberInvite
import com.dravinix.domain.models.gmc.TeamDetailsModel
import com.dravinix.domain.models.gmc.TeamMemberModel

sealed class GMCTeamManageViewState : BaseViewState {

    object Loading : GMCTeamManageViewState()

    data class TeamDetailsLoaded(val teamDetailsModel: TeamDetailsModel) : GMCTeamManageViewState()

    data class EditTeamNameSuccess(val teamName: String) : GMCTeamManageViewState()

    data class EditTeamNameError(val message: String) : GMCTeamManageViewState()

    /**
     * Unlike EditTeamNameError, this state carries no message text to show.
     */
    object EditTeamNameFailure : GMCTeamManageViewState()

    data class RemoveMemberInviteSuccess(val memberInvite: MemberInvite) : GMCTeamManageViewState()

    data class RemoveMemberInviteError(val message: String) : GMCTeamManageViewState()

    object RemoveMemberInviteFailure : GMCTeamManageViewState()

    data class RemoveMemberSuccess(val teamMember: TeamMemberModel) : GMCTeamManageViewState()

    data class RemoveMemberError(val message: String) : GMCTeamManageViewState()

    object RemoveMemberFailure : GMCTeamManageViewState()

    data class LeaveTeamSuccess(val teamMember: TeamMemberModel) : GMCTeamManageViewState()

    data class LeaveTeamError(val message: String) : GMCTeamManageViewState()

    object LeaveTeamFailure : GMCTeamManageViewState()

    object Error : GMCTeamManageViewState()
}
