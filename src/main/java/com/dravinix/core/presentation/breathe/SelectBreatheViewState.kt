/*
 * Defines the states of the breathe selection screen, from loading through session creation
 * results.
 */
package com.dravinix.core.presentation.breathe

import com.dravinix.common.bases.BaseViewState

sealed class SelectBreatheViewState: BaseViewState {
    object Loading : SelectBreatheViewState()
    object Success : SelectBreatheViewState()
    object Error : SelectBreatheViewState()
    data class CreateSessionSuccess(val sessionId: Int) : SelectBreatheViewState()
    data class CreateSessionFailure(val sessionId: Int) : SelectBreatheViewState()

    /**
     * These helpers test only the three object states; both session data classes return false from
     * all of them.
     */
    fun isLoading() = this is Loading

    fun isError() = this is Error

    fun isSuccess() = this is Success
}
