/*
 * States for the goal-edit screen: Loading, Success, or Error with a possibly empty message.
 */
package com.dravinix.rings.presentation.edit

import com.dravinix.common.bases.BaseViewState

sealed class EditGoalViewState : BaseViewState {
    object Loading : EditGoalViewState()
    class Error(val message: String) : EditGoalViewState()
    object Success : EditGoalViewState()
}
