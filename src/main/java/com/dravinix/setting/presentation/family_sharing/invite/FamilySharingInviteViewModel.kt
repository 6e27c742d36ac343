/*
 * Drives the family sharing invite screen. On creation it loads the relationship options and
 * publishes them. It keeps the relationship the user picks by matching its label. On send it
 * checks the email and the selection before it requests the invite. After an invite succeeds it
 * fetches the family sharing data and publishes it. Every result reaches the screen through one
 * LiveData, posted from the io dispatcher.
 */
package com.dravinix.setting.presentation.family_sharing.invite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dravinix.common.utils.FieldValueValidator
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.common.extensions.appOffset
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.models.setting.RelationshipModel
import com.dravinix.domain.usecases.FamilySharingUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.getUserId

import javax.inject.Inject

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class FamilySharingInviteViewModel @Inject constructor(
    private val userManager: UserManager,
    private val useCase: FamilySharingUseCase,
    private val useCaseDispatchers: UseCaseDispatchers
) : ViewModel() {

    /**
     * Zero means no relationship is chosen; sendInvite rejects any value not above zero, so only a
     * matched list entry lets an invite go out.
     */
    private var selectedRelationshipId = 0

    /**
     * Stays null until the relationship list first loads successfully, and until then
     * setRelationship leaves the selection unchanged.
     */
    private var relationshipList: List<RelationshipModel>? = null

    private val _state = MutableLiveData<FamilySharingInviteViewState>()
    val state: LiveData<FamilySharingInviteViewState> = _state

    init {
        // This runs on the io dispatcher, so every state change here uses postValue rather than
        // setValue.
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            useCase.getRelationshipList().collect {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        // A missing list is published as empty, so the screen still gets a Success
                        // state.
                        val data = it.data ?: emptyList()
                        _state.postValue(FamilySharingInviteViewState.Success(data))
                        relationshipList = data
                    }
                    Resource.Status.ERROR -> {
                        _state.postValue(FamilySharingInviteViewState.Error(it.message ?: ""))
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Maps a label shown to the user back to its relationship id; a label matching no title resets
     * the id to 0, and with duplicate titles the first match wins.
     */
    fun setRelationship(label: String) {
        relationshipList?.let {
            selectedRelationshipId = it.firstOrNull { item ->
                item.title == label
            }?.id ?: 0
        }
    }

    /**
     * The checks run email first, so a bad email with no relationship reports only
     * InvalidEmailError; neither failed check starts a request.
     */
    fun sendInvite(email: String) {
        if (!FieldValueValidator.checkEmailIsValid(email)) {
            _state.postValue(FamilySharingInviteViewState.InvalidEmailError)
            return
        }

        if (selectedRelationshipId <= 0) {
            _state.postValue(FamilySharingInviteViewState.RelationshipNotSelectedError)
            return
        }

        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            // Takes only the first user id emitted, then stops collecting that flow.
            val userId = userManager.getUserId().first()
            val offset = appOffset.toLong()

            useCase.sendInvite(userId, offset, email, selectedRelationshipId).collect {
                when (it.status) {
                    Resource.Status.LOADING -> {
                        _state.postValue(FamilySharingInviteViewState.Loading)
                    }
                    Resource.Status.SUCCESS -> {
                        // The invite result itself is not published; on success this fetches fresh
                        // data, which becomes SendInviteSuccess.
                        getFamilySharingData()
                    }
                    Resource.Status.ERROR -> {
                        _state.postValue(FamilySharingInviteViewState.Error(it.message ?: ""))
                    }
                }
            }
        }
    }

    /**
     * Called inside the sendInvite collector, so it runs in that same coroutine and the invite
     * flow waits until this fetch's flow completes.
     */
    private suspend fun getFamilySharingData() {
        val userId = userManager.getUserId().first()

        useCase.getFamilySharingData(userId).collect {
            when (it.status) {
                Resource.Status.LOADING -> {
                    _state.postValue(FamilySharingInviteViewState.Loading)
                }
                Resource.Status.SUCCESS -> {
                    // A success with null data posts nothing and leaves the previous state in
                    // place.
                    it.data?.let { data ->
                        _state.postValue(FamilySharingInviteViewState.SendInviteSuccess(data))
                    }
                }
                Resource.Status.ERROR -> {
                    _state.postValue(FamilySharingInviteViewState.Error(it.message ?: ""))
                }
            }
        }
    }
}
