/*
 * Asks the family-sharing use case to update the invite onboarding on the IO dispatcher, and turns
 * each status the flow emits into a view state on LiveData for the screen to observe. Each call to
 * updateInviteOnBoard starts a new collection in viewModelScope, which ends when the view model is
 * cleared.
 */
package com.dravinix.setting.presentation.family_sharing.access_granted

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.usecases.FamilySharingUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class FamilySharingAccessGrantedViewModel @Inject constructor(
        private val useCase: FamilySharingUseCase,
        private val useCaseDispatchers: UseCaseDispatchers
) : ViewModel() {

    private val _state : MutableLiveData<FamilySharingAccessGrantedViewState> = MutableLiveData()
    val state : LiveData<FamilySharingAccessGrantedViewState> = _state

    fun updateInviteOnBoard(){
        viewModelScope.launch (useCaseDispatchers.ioDispatcher){
            useCase.updateInviteOnBoard().collect{
                when(it.status){
                    // postValue is needed because collection runs off the main thread; if several
                    // states arrive before the main thread runs, observers see only the last one.
                    Resource.Status.LOADING -> _state.postValue(FamilySharingAccessGrantedViewState.Loading)
                    Resource.Status.SUCCESS -> _state.postValue(FamilySharingAccessGrantedViewState.Success)
                    // A null message becomes an empty string, so Error always gets non-null text.
                    Resource.Status.ERROR -> _state.postValue(FamilySharingAccessGrantedViewState.Error(it.message ?: ""))
                    else -> Unit
                }
            }
        }
    }

}
