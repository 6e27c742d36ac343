/*
 * Lists the states the rings screen can show: loading, error and success as plain markers, and
 * data classes carrying rings data, activity history, session history or a changed show-in-home
 * setting.
 */
package com.dravinix.rings.presentation.main

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.SessionHistoryModel
import com.dravinix.domain.models.rings.ActivityHistoryModel
import com.dravinix.domain.models.rings.RingsModel

sealed class RingsViewState : BaseViewState {
  object Loading : RingsViewState()
  object Error : RingsViewState()
  object Success : RingsViewState()
  /**
   * primaryProviderCode is empty when no provider code is given.
   */
  data class ResultData(val data: RingsModel, val primaryProviderCode: String = "") : RingsViewState()
  data class ActivitiesResultData(val data: List<ActivityHistoryModel>) : RingsViewState()
  data class onSuccessSessionData(val data: SessionHistoryModel) : RingsViewState()
  data class ChangedRingSettings(val showInHome: Boolean) : RingsViewState()

  /**
   * These checks match only the three marker objects, so every data-carrying state returns false
   * for all three.
   */
  fun isLoading(): Boolean = this is Loading

  fun isError(): Boolean = this is Error

  fun isSuccess(): Boolean = this is Success
}
