/*
 * Lists the states of the assessment screen. ResultData carries an AssessmentModel that may be
 * null.
 */
package com.dravinix.explore.presentation.assess

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.AssessmentModel

sealed class AssessViewState : BaseViewState {
    /**
     * These flags are derived from the subtype, so a ResultData reports false for all three.
     */
    val isLoading: Boolean get() = this is Loading
    val isError: Boolean get() = this is Error
    val isSuccess: Boolean get() = this is Success

    object Loading : AssessViewState()
    object Error : AssessViewState()
    object Success : AssessViewState()
    data class ResultData(val assessmentModel: AssessmentModel?) : AssessViewState()
}
