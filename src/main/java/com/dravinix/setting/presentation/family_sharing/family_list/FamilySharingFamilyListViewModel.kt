/*
 * Loads family sharing data for the user ID that UserManager reports, and deletes members. Each
 * Resource the use case emits becomes a view state posted to a single-event LiveData. Both public
 * calls run on the IO dispatcher in viewModelScope. A successful delete reloads the list through
 * the same path.
 */
package com.dravinix.setting.presentation.family_sharing.family_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.common.livedata.SingleLiveData
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.common.extensions.appOffset
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.usecases.FamilySharingUseCase
import com.dravinix.foundation.manager.UserManager
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class FamilySharingFamilyListViewModel @Inject constructor(
  private val userManager: UserManager,
  private val useCase: FamilySharingUseCase,
  private val useCaseDispatchers: UseCaseDispatchers
) : ViewModel() {
  /**
   * Written only from background coroutines, so every update uses postValue. The public state
   * below exposes it read-only.
   */
  private val _state: SingleLiveData<FamilySharingFamilyListViewState> =
      SingleLiveData<FamilySharingFamilyListViewState>()

  val state: LiveData<FamilySharingFamilyListViewState> = _state

  fun initFamilySharingData() {
    viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
      this@FamilySharingFamilyListViewModel.getFamilySharingData()
    }
  }

  private suspend fun getFamilySharingData() {
    // Only the first emitted ID is taken, so a later change of user does not restart this load.
    val userId = userManager.userId.first()
    useCase.getFamilySharingData(userId).collect { resource ->
      when (resource.status) {
        Resource.Status.LOADING -> _state.postValue(FamilySharingFamilyListViewState.Loading)
        Resource.Status.SUCCESS -> {
          val data = resource.data
          // A SUCCESS with null data posts nothing, which leaves the previous state in place.
          if (data != null) {
            _state.postValue(FamilySharingFamilyListViewState.Success(data))
          }
        }
        Resource.Status.ERROR ->
          _state.postValue(FamilySharingFamilyListViewState.Error(resource.message ?: ""))
        else -> {}
      }
    }
  }

  fun deleteMember(inviteId: Int) {
    viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
      // LOADING is ignored here, so no Loading state appears until the reload after SUCCESS
      // starts.
      useCase.deleteFamilyMember(inviteId, appOffset.toLong()).collect { resource ->
        when (resource.status) {
          // Reload the family list once the member is removed
          Resource.Status.SUCCESS -> getFamilySharingData()
          // A failed delete posts Error and does not reload the list.
          Resource.Status.ERROR ->
            _state.postValue(FamilySharingFamilyListViewState.Error(resource.message ?: ""))
          else -> {}
        }
      }
    }
  }
}
