/*
 * Sealed set of spaces-screen states; only ResultData carries a SpacesModel, while the three flags
 * just check for the Loading, Error and Success objects.
 */
package com.dravinix.spaces.main

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.SpacesModel

sealed class SpaceMainViewState : BaseViewState {
    val isLoading get() = this is Loading
    val isError get() = this is Error
    val isSuccess get() = this is Success

    object Loading : SpaceMainViewState()
    object Success : SpaceMainViewState()
    object Error : SpaceMainViewState()

    data class ResultData(val data: SpacesModel) : SpaceMainViewState()
}
