/*
 * Loads one space's detail for a screen and runs register, unregister and meeting-info requests,
 * reporting outcomes through a single state LiveData. getSpaceDetail sets Loading, reads the
 * subtitle locale and user id flows, stores the fetched WebinarModel in webinarModel and then
 * posts ResultData. registerClass and unregisterClass act on the id of the model last stored, so
 * they depend on a prior successful getSpaceDetail. Both of them catch exceptions, log them and
 * post their failure state.
 */
package com.dravinix.spaces.main.detail

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.models.WebinarModel
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.domain.usecases.SpacesUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.getSubtitleLocale
import com.dravinix.foundation.manager.getUserId
import com.dravinix.spaces.main.detail.SpaceDetailViewState.Error
import com.dravinix.spaces.main.detail.SpaceDetailViewState.Loading
import com.dravinix.spaces.main.detail.SpaceDetailViewState.RegisterSpaceFailure
import com.dravinix.spaces.main.detail.SpaceDetailViewState.RegisterSpaceSuccess
import com.dravinix.spaces.main.detail.SpaceDetailViewState.ResultData
import com.dravinix.spaces.main.detail.SpaceDetailViewState.UnregisterSpaceFailure
import com.dravinix.spaces.main.detail.SpaceDetailViewState.UnregisterSpaceSuccess
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import timber.log.Timber

class SpaceDetailViewModel(
    private val appUseCase: AppUseCase,
    private val spacesUseCase: SpacesUseCase,
    private val userManager: UserManager,
    private val useCaseDispatchers: UseCaseDispatchers
): ViewModel() {

    /**
     * One state at a time; observers tell load outcomes from register or unregister outcomes by
     * the subclass posted.
     */
    private val _state: MutableLiveData<SpaceDetailViewState> = MutableLiveData()
    val state: LiveData<SpaceDetailViewState> get() = _state

    private val _webinarModel: MutableLiveData<WebinarModel> = MutableLiveData()
    val webinarModel: LiveData<WebinarModel> get() = _webinarModel

    /**
     * Refilled from the user's stored subtitle locale on each getSpaceDetail call and empty until
     * the first one.
     */
    var selectedSubtitleLocale = ""

    fun getSpaceDetail(spaceId: Int, firstInit: Boolean) {
        // Set with value so observers get Loading before the coroutine runs; later updates use
        // postValue.
        _state.value = Loading
        viewModelScope.launch {
            selectedSubtitleLocale = userManager.getSubtitleLocale().first()
            try {
                val data = spacesUseCase.getSpaceDetail(spaceId, userManager.getUserId().first())

                // An id of 0 counts as no space found, so the stored model is left as it was and
                // Error is posted.
                if (data.id != 0) {
                    _webinarModel.postValue(data)
                    // firstInit is handed back unchanged inside ResultData.
                    _state.postValue(ResultData(firstInit))
                } else {
                    _state.postValue(Error)
                }

            } catch (e: Exception) {
                Timber.e(e)
                _state.postValue(Error)
            }
        }
    }

    fun registerClass() {
        // Runs on the I/O dispatcher, so results must be published with postValue.
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                // A false result and any exception both end in RegisterSpaceFailure.
                if (appUseCase.registerClass(_webinarModel.value!!.id, userManager.getUserId().first())) {
                    _state.postValue(RegisterSpaceSuccess)
                } else {
                    _state.postValue(RegisterSpaceFailure)
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.postValue(RegisterSpaceFailure)
            }
        }
    }

    fun unregisterClass() {
        viewModelScope.launch {
            try {
                if (appUseCase.unregisterClass(_webinarModel.value!!.id, userManager.getUserId().first())) {
                    _state.postValue(UnregisterSpaceSuccess)
                } else {
                    _state.postValue(UnregisterSpaceFailure)
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.postValue(UnregisterSpaceFailure)
            }
       }
    }

    fun getMeetingInfo(classId: Int) {
        viewModelScope.launch {
            try {
                val data = appUseCase.getMeetingInfo(classId, userManager.getUserId().first())
                // The result is only logged; nothing is posted to state.
                Log.d("zoom meeting info", "${data.zoomMeetingId} ${data.zoomMeetingLink}")
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Example: with subtitles coded en and fr, getSubtitleUrl("fr") returns the fr entry's url; an
     * unknown locale, no model, or a null list or url gives an empty string.
     */
    fun getSubtitleUrl(locale: String): String {
        webinarModel.value?.subtitles?.firstOrNull { it.code == locale }?.url?.let {
            return it
        }

        return ""
    }
}
