/*
 * Lists the states the practices screen can show: loading, a generic error, the category load
 * result and the audio session result. Both session states carry the track, so the observer knows
 * which track the outcome belongs to.
 */
package com.dravinix.explore.presentation.practises

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.CategoryModel
import com.dravinix.domain.models.TrackModel

sealed class PractisesViewState : BaseViewState {
    object Loading : PractisesViewState()
    object Error : PractisesViewState()
    data class PractisesCategoriesSuccess(
        val categories: List<CategoryModel>,
        val featured: List<CategoryModel>
    ) : PractisesViewState()

    object PractisesCategoriesFailure : PractisesViewState()
    data class CreateAudioSessionSuccess(val createdSessionId: Int, val track: TrackModel) :
        PractisesViewState()

    data class CreateAudioSessionFailure(val createdSessionId: Int, val track: TrackModel) :
        PractisesViewState()

}
