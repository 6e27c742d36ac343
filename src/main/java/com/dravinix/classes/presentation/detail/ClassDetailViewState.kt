/*
 * Lists the class detail screen states: loading, result data, success, error, and register and
 * unregister outcomes. Only ResultData carries data, firstInit. The three flags each test a single
 * state, so ResultData and the registration states read false for all of them.
 */
package com.dravinix.classes.presentation.detail

import com.dravinix.common.bases.BaseViewState

sealed class ClassDetailViewState : BaseViewState {
    object Loading : ClassDetailViewState()
    data class ResultData(val firstInit: Boolean) : ClassDetailViewState()
    object Success : ClassDetailViewState()
    object Error : ClassDetailViewState()
    object RegisterClassSuccess : ClassDetailViewState()
    object RegisterClassFailure : ClassDetailViewState()
    object UnregisterClassSuccess : ClassDetailViewState()
    object UnregisterClassFailure : ClassDetailViewState()

    val isLoading: Boolean get() = this is Loading
    val isError: Boolean get() = this is Error
    val isSuccess: Boolean get() = this is Success

}
