/*
 * Backs the favorites screen: each method launches a coroutine, takes the first emitted user id
 * from userManager, calls AppUseCase and reports through a single FavoriteViewState LiveData.
 * userManager also holds a copy of the favorites list, replaced by each fetched list and by the
 * caller's or an empty list on deletion. Load and delete failures are only logged, so observers
 * get no state for them.
 */
package com.dravinix.setting.presentation.favorite

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.models.TrackModel
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.foundation.manager.UserManager
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

class FavoriteViewModel @Inject constructor(
    private val userManager: UserManager,
    private val useCaseDispatchers: UseCaseDispatchers,
    private val appUseCase: AppUseCase
) : ViewModel() {

    /**
     * Written with postValue because the load and delete coroutines run on the io dispatcher;
     * posts made in quick succession may reach observers only as the last one.
     */
    private val _state: MutableLiveData<FavoriteViewState> = MutableLiveData()

    val state: LiveData<FavoriteViewState> get() = _state


    fun getData() {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val userId = userManager.userId.first()
                val result = appUseCase.getFavoriteList(userId)
                userManager.updateFavoriteListTrackModel(result)
                _state.postValue(FavoriteViewState.ResultData(result))
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    fun delete(data: List<TrackModel>, trackModel: TrackModel) {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                // The stored list is replaced before the remote unFavorite; if that call throws,
                // the new list stays and no DeleteSuccess is posted.
                userManager.updateFavoriteListTrackModel(data)

                val userId = userManager.userId.first()

                appUseCase.unFavorite(trackModel.mediaId, userId)
                _state.postValue(FavoriteViewState.DeleteSuccess)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    fun deleteAll(context: Context, data: List<TrackModel>) {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {

                // An exception stops the loop, leaving earlier tracks unfavorited and the stored
                // list unchanged; an empty list makes no calls but still clears it and posts
                // DeleteAllSuccess.
                for (trackModel in data) {
                    val userId = userManager.userId.first()
                    appUseCase.unFavorite(trackModel.mediaId, userId)
                }

                userManager.updateFavoriteListTrackModel(arrayListOf())
                _state.postValue(FavoriteViewState.DeleteAllSuccess)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    fun createAudioSession(trackModel: TrackModel) {
        // No dispatcher is given, so this runs on viewModelScope's main dispatcher.
        viewModelScope.launch {
            try {
                val userId = userManager.userId.first()
                val result = appUseCase.createAudioSession(
                    userId = userId,
                    mediaIds = arrayListOf(trackModel.mediaId),
                    uuid = userManager.uuid.first(),
                    recommendationUniqueId = trackModel.uniqueId
                )

                // Only a positive result counts as success; e.g. 0 becomes
                // CreateAudioSessionFailure(-1, trackModel), the same state an exception posts.
                if (result > 0) {
                    _state.postValue(
                        FavoriteViewState.CreateAudioSessionSuccess(result, trackModel)
                    )
                } else {
                    _state.postValue(
                        FavoriteViewState.CreateAudioSessionFailure(-1, trackModel)
                    )
                }

            } catch (e: Exception) {
                Timber.e("Error creating audio session: $e")
                _state.postValue(
                    FavoriteViewState.CreateAudioSessionFailure(
                        -1,
                        trackModel
                    )
                )

            }
        }
    }


}
