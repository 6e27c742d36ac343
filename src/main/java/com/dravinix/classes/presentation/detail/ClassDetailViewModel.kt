/*
 * Drives a class detail screen. It loads a WebinarModel for a class and the current user, then
 * lets the screen register or unregister, start or complete a session, and look up subtitle URLs.
 * Each action reads the user id from UserManager's flow with first(), calls AppUseCase inside
 * viewModelScope, and reports the outcome through LiveData. Exceptions are logged with Timber and
 * turned into failure values instead of being rethrown. registerClass and unregisterClass take the
 * class id from the model that getClassDetail posted, so a successful load has to come first.
 */
package com.dravinix.classes.presentation.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.common.extensions.appOffset
import com.dravinix.domain.models.WebinarModel
import com.dravinix.domain.models.ZoomMeetingModel
import com.dravinix.domain.models.live.ClassSessionResponseModel
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.getSubtitleLocale
import com.dravinix.foundation.manager.getUserId

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import timber.log.Timber

class ClassDetailViewModel(
    private val appUseCase: AppUseCase,
    private val userManager: UserManager,
    private val useCaseDispatchers: UseCaseDispatchers
) : ViewModel() {

    /**
     * Carries loading, load result, load error and the register or unregister outcomes; session
     * results go through their own LiveData below.
     */
    private val _state: MutableLiveData<ClassDetailViewState> =
        MutableLiveData<ClassDetailViewState>()

    private val _webinarModel: MutableLiveData<WebinarModel> =
        MutableLiveData<WebinarModel>()

    private val _completeSessionLiveData: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>()

    private val _startSessionLiveData: MutableLiveData<ClassSessionResponseModel> =
        MutableLiveData<ClassSessionResponseModel>()

    private val _failedStartSessionLiveData: MutableLiveData<Unit> =
        MutableLiveData<Unit>()

    val failedStartSessionLiveData: LiveData<Unit> = _failedStartSessionLiveData
    val completeSessionLiveData: LiveData<Boolean> = _completeSessionLiveData
    val startSessionLiveData: LiveData<ClassSessionResponseModel> = _startSessionLiveData
    val state: LiveData<ClassDetailViewState> = _state
    val webinarModel: LiveData<WebinarModel> = _webinarModel
    /**
     * Overwritten with the stored subtitle locale on every getClassDetail call; the screen can
     * pass it to getSubtitleUrl.
     */
    var selectedSubtitleLocale = ""

    fun getClassDetail(classId: Int, firstInit: Boolean) {
        // Set with setValue, so observers see Loading at once; the caller must be on the main
        // thread, while later results use postValue.
        _state.value = ClassDetailViewState.Loading
        viewModelScope.launch {
            selectedSubtitleLocale = userManager.getSubtitleLocale().first()
            try {
                val userId: String = userManager.getUserId().first()
                val model: WebinarModel = appUseCase.getClassDetail(classId, userId)
                // An id of 0 counts as no class found: Error is posted and _webinarModel keeps
                // whatever value it held before.
                when (model.id != 0) {
                    true -> {
                        // The model is posted before the ResultData state, so it is queued first;
                        // firstInit is passed through unchanged.
                        _webinarModel.postValue(model)
                        _state.postValue(ClassDetailViewState.ResultData(firstInit = firstInit))
                    }
                    else -> {
                        _state.postValue(ClassDetailViewState.Error)
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.postValue(ClassDetailViewState.Error)
            }
        }
    }

    fun registerClass() {
        // Runs on the IO dispatcher, which is why every result here is delivered with postValue.
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                // If no model has been loaded yet, the throw is caught below and reported as
                // RegisterClassFailure.
                val webinarId = _webinarModel.value!!.id
                val userId: String = userManager.getUserId().first()
                val isSuccess: Boolean = appUseCase.registerClass(webinarId, userId)
                when (isSuccess) {
                    true -> {
                        _state.postValue(ClassDetailViewState.RegisterClassSuccess)
                    }
                    else -> {
                        _state.postValue(ClassDetailViewState.RegisterClassFailure)
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.postValue(ClassDetailViewState.RegisterClassFailure)
            }
        }
    }

    fun unregisterClass() {
        viewModelScope.launch {
            try {
                // If no model is loaded, the throw is caught and reported as UnregisterClassFailure.
                val webinarId = _webinarModel.value!!.id
                val userId: String = userManager.getUserId().first()
                val isSuccess: Boolean = appUseCase.unregisterClass(webinarId, userId)
                when (isSuccess) {
                    true -> {
                        _state.postValue(ClassDetailViewState.UnregisterClassSuccess)
                    }
                    else -> {
                        _state.postValue(ClassDetailViewState.UnregisterClassFailure)
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.postValue(ClassDetailViewState.UnregisterClassFailure)
            }
        }
    }

    fun getMeetingInfo(classId: Int) {
        viewModelScope.launch {
            try {
                val userId: String = userManager.getUserId().first()
                val model: ZoomMeetingModel = appUseCase.getMeetingInfo(classId, userId)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Returns the url of the first subtitle whose code equals locale, or an empty string when
     * there is no model, no subtitle list or no match. For example, asking for "fr" when only "en"
     * is listed gives "".
     */
    fun getSubtitleUrl(locale: String): String {
        return webinarModel.value?.subtitles?.find { it.code == locale }?.url ?: ""
    }

    fun completeSession(classId: Int, watchTimeInSec: Int) {
        // Every path posts to _completeSessionLiveData: the server's success flag on a response,
        // or false when any exception is thrown.
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val userId: String = userManager.getUserId().first()
                // The time zone offset comes from the appOffset extension, and the watch time is
                // sent in seconds as given.
                val sessionModel: ClassSessionResponseModel = appUseCase.completeClass(
                    classId = classId, userId = userId, tzOffset = appOffset, watchTimeInSec = watchTimeInSec
                )
                _completeSessionLiveData.postValue(sessionModel.success)
            } catch (e: Exception) {
                _completeSessionLiveData.postValue(false)
                Timber.e(e)
            }
        }
    }

    fun startSession(classId: Int, isLive: Boolean) {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val userId: String = userManager.getUserId().first()
                val sessionModel: ClassSessionResponseModel = appUseCase.startClass(
                    classId = classId, userId = userId, tzOffset = appOffset, isLive = isLive
                )
                // The whole response is posted, not just its success flag, so the screen can read
                // the session details.
                _startSessionLiveData.postValue(sessionModel)
            } catch (e: Exception) {
                // Failure is signalled on a separate Unit LiveData, because _startSessionLiveData
                // only ever carries a response model.
                _failedStartSessionLiveData.postValue(Unit)
                Timber.e(e)
            }
        }
    }
}
