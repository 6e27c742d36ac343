/*
 * Loads a therapist's classes one page at a time and exposes each outcome as view state. Each
 * getData call runs on the IO dispatcher, reads the current user id, asks for ten classes at the
 * current page and advances the counter unless the pagination reports the end. The mutex makes
 * overlapping calls run one after another, so two calls can't read the same page before it is
 * incremented.
 */
package com.dravinix.classes.presentation.therapist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.usecases.CirclesUseCase
import com.dravinix.foundation.manager.UserManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

class ClassesTherapistViewModel(
    private val circlesUseCase: CirclesUseCase,
    private val userManager: UserManager,
    private val useCaseDispatchers: UseCaseDispatchers
) : ViewModel() {

    private var page = 0
    private val pageMutex = Mutex()
    private val _state = MutableLiveData<ClassesTherapistViewState>()
    val state: LiveData<ClassesTherapistViewState>
        get() = _state

    fun getData(userModel:UserModel) {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            pageMutex.withLock {
            try {
                val userId = userManager.userId.first()
                val data = circlesUseCase.getTherapistClasses(userId, therapistId = userModel.userId, page = page, pageSize = 10)
                // At the last page the counter stays where it is, so another call requests that
                // page again; for example, page 2 returned with isEnd true is fetched again on the
                // next call.
                if (!data.second.isEnd) {
                    page += 1
                }
                _state.postValue(ClassesTherapistViewState.ResultData(data.first, data.second))
            } catch (e: Exception) {
                // Failures are logged and posted as the Error state.
                Timber.e(e)
                _state.postValue(ClassesTherapistViewState.Error)
            }
            }
        }
    }
}
