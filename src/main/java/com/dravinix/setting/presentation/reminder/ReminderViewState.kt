/*
 * Sealed set of states the reminder screen can observe; isLoading is true only for the Loading
 * object, and the success variants carry the reminder or list that was affected.
 */
package com.dravinix.setting.presentation.reminder

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.reminder.ReminderLocalModel

sealed class ReminderViewState : BaseViewState {
    fun isLoading() = this is Loading

    object Success : ReminderViewState()
    class Error : ReminderViewState()
    data class SaveSuccess(val data: ReminderLocalModel) : ReminderViewState()
    data class DeleteSuccess(val data: ReminderLocalModel) : ReminderViewState()
    object Loading : ReminderViewState()
    data class ResultData(val data: List<ReminderLocalModel>) : ReminderViewState()
}
