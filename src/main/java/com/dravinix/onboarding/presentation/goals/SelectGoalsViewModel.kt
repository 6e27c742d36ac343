/*
 * Keeps the select-goals screen's state: it loads the goals, holds the ids the user picks, saves
 * them, and fetches assessment answer history for a breakdown view. Each operation runs on the IO
 * dispatcher, takes the user id from the first value of the user manager's id flow, and posts a
 * SelectGoalsViewState to the one state LiveData, so the last value posted by any operation is
 * what observers see. saveSelectedGoals sends whatever list is current, so callers must first fill
 * it through updateSelectedGoals or setSelectedGoals.
 */
package com.dravinix.onboarding.presentation.goals

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.common.livedata.SingleLiveData
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.common.extensions.getAppOffset
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.getUserId
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class SelectGoalsViewModel @Inject constructor(
    private val userManager: UserManager,
    private val appUseCase: AppUseCase,
    private val useCaseDispatchers: UseCaseDispatchers,
) : ViewModel() {

    /**
     * Updated with postValue because every write happens off the main thread.
     */
    private val _state = MutableLiveData<SelectGoalsViewState>()
    val state: LiveData<SelectGoalsViewState> get() = _state

    /**
     * Starts empty, and both setters replace the whole list rather than merging into it.
     */
    var selectedGoalsList: List<Int> = listOf()

    private val _navigate = SingleLiveData<Boolean>()
    val navigation: LiveData<Boolean> get() = _navigate

    fun updateSelectedGoals(goals: List<Int>) {
        selectedGoalsList = goals
    }

    fun getGoals() {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            // first() reads the current user id once, so a later change of user does not restart
            // this load; collect then maps each emitted Resource to a view state.
            appUseCase.getGoals(userManager.getUserId().first()).collect {
                when (it.status) {
                    Resource.Status.LOADING -> {
                        _state.postValue(SelectGoalsViewState.Loading)
                    }

                    Resource.Status.ERROR -> {
                        // A null message becomes an empty string, so the failed state always
                        // carries text.
                        _state.postValue(SelectGoalsViewState.GoalsLoadFailed(it.message.orEmpty()))
                    }

                    Resource.Status.SUCCESS -> {
                        _state.postValue(SelectGoalsViewState.GoalsLoaded(it.data))
                    }

                    else -> Unit
                }
            }
        }
    }

    fun setSelectedGoals(goals: List<Int>) {
        this.selectedGoalsList = goals
    }

    fun saveSelectedGoals() {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            appUseCase.saveSelectedGoals(
                userManager.getUserId().first(),
                selectedGoalsList,
                getAppOffset().toLong()
            )
                .collect {
                    when (it.status) {
                        Resource.Status.LOADING -> {
                            _state.postValue(SelectGoalsViewState.Loading)
                        }

                        Resource.Status.ERROR -> {
                            // Unlike a failed goals load, a failed save drops the message and
                            // posts the generic Error state.
                            _state.postValue(SelectGoalsViewState.Error)
                        }

                        Resource.Status.SUCCESS -> {
                            _state.postValue(SelectGoalsViewState.SaveGoalsSuccess)
                        }

                        else -> Unit
                    }
                }
        }
    }

    fun getData(id: String) {
        // Loading is posted at once, before the coroutine starts, rather than waiting for a
        // LOADING status as the flow-based operations do.
        _state.postValue(SelectGoalsViewState.Loading)
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                // Returns the history directly rather than as a Resource flow, so failures show up
                // only as thrown exceptions, which the catch below turns into Error.
                val history = appUseCase.getAssessmentAnswerHistory(
                    userManager.getUserId().first(),
                    id
                )
                _state.postValue(SelectGoalsViewState.BreakdownResults(history))
            } catch (e: Exception) {
                Timber.e(e)
                _state.postValue(SelectGoalsViewState.Error)
            }
        }
    }
}
