package com.dravinix.zoom

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.common.extensions.getAppOffset
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.getUserId
import com.dravinix.foundation.manager.getUser
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * ZoomViewModel is a [ViewModel] responsible for providing and managing data
 * related to Zoom sessions.
 *
 * @property appUseCase The use case responsible for handling session completion.
 * @property userManager A singleton manages user information.
 * @property useCaseDispatchers Provides coroutine dispatchers for managing use case execution.
 */
class ZoomViewModel @Inject constructor(
    private val appUseCase: AppUseCase,
    private val userManager: UserManager,
    private val useCaseDispatchers: UseCaseDispatchers
) : ViewModel() {

    /**
     * A [MutableLiveData] instance that handles the responses of complete session.
     */
    private val _completeSessionLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Publicly exposed [LiveData] for observing the result of complete session
     * operations.
     */
    val completeSessionLiveData: LiveData<Boolean>
        get() = _completeSessionLiveData

    /**
     * A [MutableLiveData] instance that holds the current user info.
     */
    private val _userInfo: MutableLiveData<UserModel> = MutableLiveData()

    /**
     * Publicly exposed [LiveData] for observing the current [UserModel].
     */
    val userInfo: LiveData<UserModel>
        get() = _userInfo

    /**
     * Sends a complete session.
     * @param classId of the zoom session.
     */
    fun completeSession(classId: Int) {
        // Runs on the IO dispatcher, so results go through postValue rather than setValue.
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                // Takes only the first emitted user id; the flow is not collected any further.
                val userId = userManager.getUserId().first()
                val appOffset = getAppOffset()
                val response = appUseCase.completeClass(classId, userId, appOffset)
                // Posts the server's success flag. Any exception, including one from the user id
                // lookup, posts false instead.
                _completeSessionLiveData.postValue(response.success)
            } catch (throwable: Exception) {
                _completeSessionLiveData.postValue(false)
                Timber.e(throwable)
            }
        }
    }

    /**
     * Reads the current user from [UserManager] and posts it to [userInfo].
     */
    fun getUserProfile() {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                // Only the first emission is read, so later user changes are not pushed to
                // userInfo.
                val userInfo = userManager.getUser().first()
                _userInfo.postValue(
                    userInfo
                )
            } catch (exception: Exception) {
                // Nothing is posted on failure, so observers keep the previous value, or none.
                Timber.e(exception)
            }
        }
    }
}
