/*
 * Loads the therapists in the user's circles and exposes progress and outcome as LiveData for the
 * fragment. getData posts Loading, then reads the first user id from UserManager inside
 * viewModelScope and calls the use case. The returned therapist list becomes ResultData, and any
 * exception becomes Error.
 */
package com.dravinix.circles.presentation.therapist_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.usecases.CirclesUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.getUserId
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class CircleTherapistListViewModel (
    private val userManager: UserManager,
    private val circlesUseCase: CirclesUseCase,
    private val useCaseDispatchers: UseCaseDispatchers
) : ViewModel() {

    private val _state = MutableLiveData<CircleTherapistListViewState>()
    val state: LiveData<CircleTherapistListViewState> get() = _state


    fun getData() {
        // postValue keeps only the latest pending value. A fast result can therefore replace
        // Loading before observers ever see it.
        _state.postValue(CircleTherapistListViewState.Loading)
        viewModelScope.launch() {
            try {
                val data = circlesUseCase.getAllTherapistInCircle(-1, userManager.getUserId().first())
                _state.postValue(CircleTherapistListViewState.ResultData(data.therapists))
            } catch (e: Exception) {
                _state.postValue(CircleTherapistListViewState.Error)
            }

        }
    }

}
