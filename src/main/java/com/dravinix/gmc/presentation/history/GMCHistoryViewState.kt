/*
 * Screen states for the GMC history view: loading, failed, loaded history data, or a new highest
 * week number, which may be null.
 */
package com.dravinix.gmc.presentation.history

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.gmc.GMCPointsHistoryModel

sealed class GMCHistoryViewState : BaseViewState {
    object Loading : GMCHistoryViewState()
    object Error : GMCHistoryViewState()
    data class ResultData(val data: GMCPointsHistoryModel) : GMCHistoryViewState()
    data class MaxWeekUpdated(val maxWeek: Int?) : GMCHistoryViewState()
}
