/*
 * Sealed set of breathe session states: Loading, Error and Success singletons, plus result and
 * failure variants that carry a session id. The is-helpers test only for the three singletons.
 */
package com.dravinix.core.presentation.breathe

import com.dravinix.common.bases.BaseViewState

sealed class BreatheSessionViewState : BaseViewState {

    object Loading : BreatheSessionViewState()

    object Error : BreatheSessionViewState()

    object Success : BreatheSessionViewState()

    data class CompleteSessionResult(val sessionId: Int) : BreatheSessionViewState()

    data class CompleteSessionFailure(val sessionId: Int) : BreatheSessionViewState()

    fun isLoading() = this is BreatheSessionViewState.Loading

    fun isError()  = this is BreatheSessionViewState.Error

    fun isSuccess()  = this is BreatheSessionViewState.Success
}
