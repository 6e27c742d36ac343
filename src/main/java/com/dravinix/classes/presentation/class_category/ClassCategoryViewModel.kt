/*
 * Loads a category for the current user off the main thread and publishes it as view state.
 * getData suspends until the user id flow emits its first value, fetches the category with that id
 * and posts ResultData. postValue is needed because this runs on the IO dispatcher. Failures are
 * only logged, so this class never posts Loading or Error.
 */
package com.dravinix.classes.presentation.class_category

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

class ClassCategoryViewModel(
    private val appUseCase: AppUseCase,
    private val userManager: UserManager,
    private val useCaseDispatchers: UseCaseDispatchers
): ViewModel() {
    private val _state = MutableLiveData<ClassCategoryViewState>()
    val state: LiveData<ClassCategoryViewState> get() = _state

    fun getData(categoryId: String) {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val userId = userManager.userId.first()
                val category = appUseCase.getCategoryById(categoryId, userId)
                _state.postValue(ClassCategoryViewState.ResultData(category))
            } catch (exception: Exception) {
                Timber.e(exception)
            }
        }
    }
}
