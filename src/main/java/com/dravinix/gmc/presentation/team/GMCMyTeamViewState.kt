/*
 * These are the states of the team screen: Loading, Error, or ResultData, which carries the loaded
 * team details.
 */
package com.dravinix.gmc.presentation.team

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.gmc.TeamDetailsModel

sealed class GMCMyTeamViewState : BaseViewState {
    object Loading : GMCMyTeamViewState()
    object Error : GMCMyTeamViewState()
    data class ResultData(
        val data: TeamDetailsModel,
    ) : GMCMyTeamViewState()
}
