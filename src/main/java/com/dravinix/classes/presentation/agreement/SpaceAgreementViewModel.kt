/*
 * Starts a class session for the current user off the main thread and reports the outcome through
 * LiveData. startSession reads the user id, calls the start-class use case, and posts either the
 * response model or a bare failure signal.
 */
package com.dravinix.classes.presentation.agreement

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.common.extensions.appOffset
import com.dravinix.domain.models.live.ClassSessionResponseModel
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.foundation.manager.UserManager
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class SpaceAgreementViewModel @Inject constructor(
    private val appUseCase: AppUseCase,
    private val userManager: UserManager,
    private val useCaseDispatchers: UseCaseDispatchers
) : ViewModel() {

    private val _startSessionLiveData = MutableLiveData<ClassSessionResponseModel>()
    /**
     * Observers get a read-only view. Only startSession writes to it.
     */
    val startSessionLiveData = _startSessionLiveData as LiveData<ClassSessionResponseModel>

    private val _failedStartSessionLiveData = MutableLiveData<Unit>()
    val failedStartSessionLiveData = _failedStartSessionLiveData as LiveData<Unit>


    fun startSession(classId: Int, isLive: Boolean) {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                // Suspends until the user id flow emits, then takes that single value.
                val userId = userManager.userId.first()
                val model = appUseCase.startClass(
                    classId,
                    userId,
                    appOffset,
                    isLive
                )
                // postValue is needed because this runs on the IO dispatcher. Posts made in quick
                // succession may be merged, so observers see only the latest.
                _startSessionLiveData.postValue(model)
            } catch (ex: Exception) {
                // Any exception from reading the user id or from the use case ends up here.
                // Observers only learn that the call failed, and the exception itself is only
                // logged.
                _failedStartSessionLiveData.postValue(Unit)
                Timber.e(ex)
            }
        }
    }
}
