/*
 * Lists the states the practise details screen can observe, from loading and error markers to
 * category data and audio session outcomes.
 */
package com.dravinix.explore.presentation.practises.details

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.CategoryModel
import com.dravinix.domain.models.TrackModel

sealed class PractisesDetailsViewState : BaseViewState {
    /**
     * These flags only test the object type, so data-carrying states such as ResultData report
     * false for all three.
     */
    val isLoading: Boolean get() = this is Loading
    val isError: Boolean get() = this is Error
    val isSuccess: Boolean get() = this is Success

    object Loading : PractisesDetailsViewState()
    object Error : PractisesDetailsViewState()
    object Success : PractisesDetailsViewState()

    data class ResultData(
        val data: CategoryModel,
    ) : PractisesDetailsViewState()

    /**
     * createdSessionId is 0 in every failure the view model posts.
     */
    data class CreateAudioSessionFailure(
        val createdSessionId: Int,
        val track: TrackModel
    ) : PractisesDetailsViewState()

    data class CreateAudioSessionSuccess(
        val createdSessionId: Int,
        val track: TrackModel
    ) : PractisesDetailsViewState()

    data class FilterType(
        val data: PractisesDetailsFragment.Type,
    ) : PractisesDetailsViewState()
}
