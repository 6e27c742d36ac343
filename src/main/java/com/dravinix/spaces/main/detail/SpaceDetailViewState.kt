/*
 * Lists the states of the space detail screen, from loading through load result to register and
 * unregister outcomes. The three helper checks match only Loading, Error and Success, so
 * ResultData and every register outcome answer false to all.
 */
package com.dravinix.spaces.main.detail

import com.dravinix.common.bases.BaseViewState

sealed class SpaceDetailViewState: BaseViewState {
    object Loading: SpaceDetailViewState()
    data class ResultData(val firstInit: Boolean): SpaceDetailViewState()
    object RegisterSpaceSuccess : SpaceDetailViewState()
    object RegisterSpaceFailure : SpaceDetailViewState()
    object UnregisterSpaceSuccess : SpaceDetailViewState()
    object UnregisterSpaceFailure : SpaceDetailViewState()
    object Success : SpaceDetailViewState()
    object Error : SpaceDetailViewState()
    fun isLoading(): Boolean {
        return this is Loading
    }
    fun isError(): Boolean {
        return this is Error
    }
    fun isSuccess(): Boolean {
        return this is Success
    }
}
