/*
 * Models the favorites screen's states: loading, success, a loaded track list, single and bulk
 * delete results, audio-session creation outcomes carrying the session id and track, and an error.
 */
package com.dravinix.setting.presentation.favorite

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.TrackModel

sealed class FavoriteViewState : BaseViewState {

    object Loading : FavoriteViewState()

    object Success : FavoriteViewState()

    data class ResultData(val data: List<TrackModel>) : FavoriteViewState()

    object DeleteSuccess : FavoriteViewState()

    object DeleteAllSuccess : FavoriteViewState()

    data class CreateAudioSessionSuccess(
        val createdSessionId: Int,
        val track: TrackModel
    ) : FavoriteViewState()

    data class CreateAudioSessionFailure(
        val createdSessionId: Int,
        val track: TrackModel
    ) : FavoriteViewState()

    class Error(val errorMessage: String = "") : FavoriteViewState()
    /**
     * True only for the Loading object; every other state, Error included, reports false.
     */
    val isLoading: Boolean
        get() = this is Loading
}
