/*
 * Backs a download settings screen. It reads the auto-download flag and the downloaded tracks from
 * UserManager, deletes downloaded audio files from the cache directory while rewriting the stored
 * track list, and asks AppUseCase for an audio session for one track. Each action runs in
 * viewModelScope and reports through one LiveData of SettingDownloadViewState. Errors are logged,
 * and only session creation turns an error into a state.
 */
package com.dravinix.setting.presentation.download

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.models.TrackModel
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.getTrackDownloaded
import com.dravinix.foundation.manager.getUserId
import com.dravinix.foundation.manager.getUuid
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

class SettingDownloadViewModel @Inject constructor(
    private val userManager: UserManager,
    private val useCaseDispatchers: UseCaseDispatchers,
    private val appUseCase: AppUseCase
) : ViewModel() {
    /**
     * A single LiveData carries every outcome, so a later post can replace an earlier one the
     * screen has not yet seen. postValue is used because most work runs on the IO dispatcher.
     */
    private val _state: MutableLiveData<SettingDownloadViewState> = MutableLiveData()
    val state: LiveData<SettingDownloadViewState> get() = _state

    fun getData() {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                // first() takes one current value from each flow and stops collecting, so the
                // posted state is a snapshot; changes show only when getData is called again.
                val isAutoDownload = userManager.isAutoDownload.first()
                val listTrackProgress = userManager.getTrackDownloaded().first()

                _state.postValue(
                    SettingDownloadViewState.ResultData(
                        data = listTrackProgress,
                        isAuto = isAutoDownload
                    )
                )
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    fun delete(context: Context, data: List<TrackModel>, trackModel: TrackModel) {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                // data is stored as given, and nothing here removes trackModel from it.
                userManager.updateListTrackModel(data)

                // The file is taken where the download writes it: the download library keeps no
                // record of a completed download to find it by. A missing file is nothing to delete,
                // yet DeleteSuccess is still posted.
                File(createFile(context), trackModel.urlCdn.split("/").last()).delete()

                _state.postValue(SettingDownloadViewState.DeleteSuccess)

            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    fun deleteAll(context: Context, data: List<TrackModel>) {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                data.forEach { trackModel ->
                    File(createFile(context), trackModel.urlCdn.split("/").last()).delete()
                }

                // The stored list is cleared by writing an empty list, and only after the loop. If
                // the loop throws, files already deleted stay gone while the list still names
                // them.
                val listTrack = mutableListOf<TrackModel>()
                userManager.updateListTrackModel(listTrack)

                _state.postValue(SettingDownloadViewState.DeleteSuccess)

            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * No state is posted, so the screen learns the new value only by calling getData.
     */
    fun setAutoDownload(isAutoDownload: Boolean) {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                userManager.setAutoDownload(isAutoDownload)
                Timber.d("isAutoDownload $isAutoDownload")
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    fun createAudioSession(trackModel: TrackModel) {
        // No dispatcher is given, so this runs on viewModelScope's default dispatcher, unlike the
        // other actions.
        viewModelScope.launch {
            try {
                val sessionId = appUseCase.createAudioSession(
                    userId = userManager.getUserId().first(),
                    mediaIds = arrayListOf(trackModel.mediaId),
                    uuid = userManager.getUuid().first(),
                    recommendationUniqueId = trackModel.uniqueId
                )

                // A session id of zero or less counts as failure. Both this case and an exception
                // post -1, so the number cannot tell them apart.
                if (sessionId > 0) {
                    _state.postValue(
                        SettingDownloadViewState.CreateAudioSessionSuccess(
                            sessionId,
                            trackModel
                        )
                    )
                } else {
                    _state.postValue(
                        SettingDownloadViewState.CreateAudioSessionFailure(
                            -1,
                            trackModel
                        )
                    )
                }

            } catch (e: Exception) {
                Timber.e("Error creating audio session: $e")
                _state.postValue(SettingDownloadViewState.CreateAudioSessionFailure(-1, trackModel))
            }
        }
    }

    /**
     * Returns the directory that holds downloads, not a file.
     */
    private fun createFile(context: Context): File {
        val dir: File? = context.externalCacheDir
        // Fall back to the internal cache when external storage is unavailable
        return dir ?: context.cacheDir
    }
}
