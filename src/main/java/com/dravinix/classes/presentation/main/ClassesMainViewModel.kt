/*
 * Loads live classes and categories for the current user on the IO dispatcher and exposes them as
 * `LiveData`, so the fragment can render one `ResultData` state.
 */
package com.dravinix.classes.presentation.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.foundation.manager.UserManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

class ClassesMainViewModel(
    private val appUseCase: AppUseCase,
    private val userManager: UserManager,
    private val useCaseDispatchers: UseCaseDispatchers,
) : ViewModel() {
    /**
     * Has no initial value, so observers receive nothing until the first successful post.
     */
    private val _state: MutableLiveData<ClassesMainViewState> = MutableLiveData()

    val state: LiveData<ClassesMainViewState>
        get() = _state

    fun getData() {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                // `first()` reads the current user id once. The pair's first element becomes the
                // live classes and its second the categories.
                val result = appUseCase.getLiveClasses(hashMapOf("user_id" to userManager.userId.first()))
                _state.postValue(
                    ClassesMainViewState.ResultData(result.first, result.second)
                )
            } catch (e: Exception) {
                // A failure is only logged; no `Error` state is posted, so the screen keeps its
                // previous state.
                Timber.e(e)
            }
        }
    }
}
