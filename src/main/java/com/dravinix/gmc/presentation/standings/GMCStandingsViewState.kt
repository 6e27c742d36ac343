/*
 * Lists the states a standings screen can show: the leaderboard loading, failing or loaded, plus
 * loading and outcome states for one team's details.
 */
package com.dravinix.gmc.presentation.standings

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.gmc.LeaderboardTeamModel
import com.dravinix.domain.models.gmc.TeamDetailsModel

sealed class GMCStandingsViewState : BaseViewState {
    object Loading : GMCStandingsViewState()
    object Error : GMCStandingsViewState()
    data class ResultData(val data : List<LeaderboardTeamModel>) : GMCStandingsViewState()
    object TeamDetailsLoading : GMCStandingsViewState()
    object TeamDetailsFailure : GMCStandingsViewState()
    data class TeamDetailsSuccess(val teamDetailsModel: TeamDetailsModel): GMCStandingsViewState()
    /**
     * TeamDetailsError carries an optional message, whereas TeamDetailsFailure carries nothing.
     */
    data class TeamDetailsError(val message: String?) : GMCStandingsViewState()
    }
