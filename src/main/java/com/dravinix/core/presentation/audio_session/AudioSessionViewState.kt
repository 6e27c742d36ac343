/*
 * Lists the states the audio session screen can render: plain loading, error and success markers,
 * plus states that carry data for download results, online or offline session completion, the
 * current track and its favorite flag.
 */
package com.dravinix.core.presentation.audio_session

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.TrackModel
import java.io.File

sealed class AudioSessionViewState : BaseViewState {
    object Loading : AudioSessionViewState()
    object Error : AudioSessionViewState()
    object Success : AudioSessionViewState()
    data class DownloadState(val isSuccessful: Boolean) : AudioSessionViewState()
    data class CompleteSessionSuccess(val sessionId: Int) : AudioSessionViewState()
    data class CompleteSessionFailure(val sessionId: Int) : AudioSessionViewState()
    data class CompleteOfflineMode(val file: File) : AudioSessionViewState()
    data class TrackState(
        val trackModel: TrackModel?,
        val isAutoDownload: Boolean
    ) : AudioSessionViewState()

    data class TrackFavorite(val isFavorite: Boolean) : AudioSessionViewState()

    /**
     * These flags are true only for the three object states; each state that carries data reports
     * false for all of them.
     */
    val isLoading get() = this is Loading
    val isError get() = this is Error
    val isSuccess get() = this is Success
}
