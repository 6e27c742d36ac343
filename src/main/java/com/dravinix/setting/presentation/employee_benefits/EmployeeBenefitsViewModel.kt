/*
 * Loads the current user's benefits and publishes the result as view state. getBenefits runs in
 * viewModelScope: it waits for the first user emitted by UserManager, passes that user's id and
 * the app time-zone offset to the use case, then posts ResultData. Any exception is logged and
 * turned into Error.
 */
package com.dravinix.setting.presentation.employee_benefits

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.common.extensions.getAppOffset
import com.dravinix.domain.usecases.UserUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.getUser

import javax.inject.Inject

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import timber.log.Timber

class EmployeeBenefitsViewModel @Inject constructor(
    private val userManager: UserManager,
    private val userUseCase: UserUseCase,
    private val useCaseDispatchers: UseCaseDispatchers
) : ViewModel() {

    private val _state = MutableLiveData<EmployeeBenefitsViewState>()
    val state: LiveData<EmployeeBenefitsViewState>
        get() = _state

    fun getBenefits() {
        viewModelScope.launch {
            try {
                // first() suspends until UserManager emits a user, then the flow is dropped.
                val benefits = userUseCase.getBenefits(
                    userId = userManager.getUser().first().userId,
                    tzOffset = getAppOffset().toLong()
                )

                // A null response posts nothing, so observers keep their previous state.
                benefits?.let { response ->
                    _state.postValue(
                        EmployeeBenefitsViewState.ResultData(
                            response
                        )
                    )
                }
            } catch (e: Exception) {
                Timber.e(e)
                // postValue hands the state to the main thread, and the Error carries an empty
                // message.
                _state.postValue(EmployeeBenefitsViewState.Error(""))
            }
        }
    }
}
