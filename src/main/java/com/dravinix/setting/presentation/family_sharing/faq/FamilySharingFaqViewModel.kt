/*
 * Publishes the outcome of the family-invite onboarding update to the UI. Calling
 * updateFamilyInviteOnBoard collects the use case's flow and turns each resource status into a
 * view state on a LiveData.
 */
package com.dravinix.setting.presentation.family_sharing.faq

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.usecases.FamilySharingUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class FamilySharingFaqViewModel @Inject constructor(
    private val useCase: FamilySharingUseCase,
    private val useCaseDispatchers: UseCaseDispatchers
) : ViewModel() {

    val state: LiveData<FamilySharingFaqViewState>
        get() = _state
    private val _state = MutableLiveData<FamilySharingFaqViewState>()

    fun updateFamilyInviteOnBoard() {
        // Runs on the IO dispatcher and is cancelled with viewModelScope, so states are posted
        // with postValue rather than set.
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            useCase.updateInviteOnBoard()
                .collect { resource ->
                    when (resource.status) {
                        Resource.Status.LOADING -> {
                            // postValue keeps only the newest pending value, so Loading can be
                            // skipped if Success follows before the main thread delivers it.
                            _state.postValue(FamilySharingFaqViewState.Loading)
                        }

                        Resource.Status.SUCCESS -> {
                            _state.postValue(FamilySharingFaqViewState.Success)
                        }

                        Resource.Status.ERROR -> {
                            // A null message becomes an empty string.
                            _state.postValue(FamilySharingFaqViewState.Error(resource.message.orEmpty()))
                        }

                        else -> {}
                    }
                }
        }
    }
}
