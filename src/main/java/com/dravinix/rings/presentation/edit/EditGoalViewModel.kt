/*
 * Saves new step and mindfulness goals through ActivityUseCase on the IO dispatcher and reports
 * each outcome as an EditGoalViewState on the state LiveData. Each goal kind keeps its own job, so
 * a new request cancels only the pending request of the same kind. Both kinds post into one shared
 * state. Only SUCCESS and ERROR results are posted; every other status is ignored.
 */
package com.dravinix.rings.presentation.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.common.extensions.getAppOffset
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.usecases.ActivityUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EditGoalViewModel(
    private val activityUseCase: ActivityUseCase,
    private val useCaseDispatchers: UseCaseDispatchers,
)  : ViewModel() {
    private var mindfulnessJob: Job? = null
    private var stepsJob: Job? = null
    /**
     * Mindfulness choices run from 5 to 60 in steps of 5, which gives twelve values.
     */
    val customMindfulnessList: List<Int> = (5..60 step 5).toList()
    /**
     * Step choices run from 2,000 to 20,000 in steps of 500, which gives thirty-seven values.
     */
    val customStepsList: List<Int> = (2_000..20_000 step 500).toList()
    private val _state = MutableLiveData<EditGoalViewState>()
    val state: LiveData<EditGoalViewState> = _state

    fun editStepsGoal(stepsGoal: Int) {
        stepsJob?.cancel()
        stepsJob = viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            // The app offset is read once when the job starts and passed as a Long. Collection
            // runs off the main thread, so the results go out through postValue.
            activityUseCase.editStepsGoal(stepsGoal, getAppOffset().toLong()).collect {
                when (it.status) {
                    Resource.Status.SUCCESS -> _state.postValue(EditGoalViewState.Success)
                    Resource.Status.ERROR -> _state.postValue(
                        EditGoalViewState.Error(
                            it.message ?: ""
                        )
                    )

                    else -> {}
                }
            }
        }
    }

    fun editMindfulnessGoal(mindGoal: Int) {
        mindfulnessJob?.cancel()
        mindfulnessJob = viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            activityUseCase.editMindGoal(mindGoal, getAppOffset().toLong()).collect {
                when (it.status) {
                    Resource.Status.SUCCESS -> _state.postValue(EditGoalViewState.Success)
                    Resource.Status.ERROR -> _state.postValue(
                        EditGoalViewState.Error(
                            it.message ?: ""
                        )
                    )

                    else -> {}
                }
            }
        }
    }
}
