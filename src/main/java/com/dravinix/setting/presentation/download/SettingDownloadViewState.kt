/*
 * Sealed set of states for the download settings screen, so a `when` over it can cover every case;
 * each state is a singleton or carries its tracks or session data.
 */
package com.dravinix.setting.presentation.download

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.TrackModel

sealed class SettingDownloadViewState : BaseViewState {

    /**
     * True only for Loading; every other state, Error included, gives false.
     */
    val isLoading get() = this is Loading

    class Error(val errorMessage: String = "") : SettingDownloadViewState()

    object Success : SettingDownloadViewState()
    object Loading : SettingDownloadViewState()

    data class ResultData(
        val data: List<TrackModel>,
        val isAuto: Boolean
    ) : SettingDownloadViewState()

    object DeleteSuccess : SettingDownloadViewState()

    data class CreateAudioSessionSuccess(
        val createdSessionId: Int,
        val track: TrackModel
    ) : SettingDownloadViewState()

    /**
     * Same fields as the success case, so the failed track and session id stay known.
     */
    data class CreateAudioSessionFailure(
        val createdSessionId: Int,
        val track: TrackModel
    ) : SettingDownloadViewState()
}
