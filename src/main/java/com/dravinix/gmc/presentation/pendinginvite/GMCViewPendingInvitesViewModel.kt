/*
 * Sends an accept or reject decision for one public invite and reports progress through
 * publicInviteState. Loading is set at once on the calling thread. A coroutine in viewModelScope
 * then reads the current user id, calls the use case and posts Success or Failure, so observers
 * see Loading before either outcome.
 */
package com.dravinix.gmc.presentation.pendinginvite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.common.extensions.getAppOffset
import com.dravinix.domain.models.gmc.PublicInviteModel
import com.dravinix.domain.usecases.GMCUseCase
import com.dravinix.foundation.manager.UserManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import timber.log.Timber
import com.dravinix.foundation.manager.getUserId

class GMCViewPendingInvitesViewModel @Inject constructor(
    private val userManager: UserManager,
    private val gmcUseCase: GMCUseCase,
    private val useCaseDispatchers: UseCaseDispatchers
) : ViewModel() {
    private val _publicInviteState = MutableLiveData<GMCViewPendingInvitesViewState>()
    val publicInviteState : LiveData<GMCViewPendingInvitesViewState>
        get() = _publicInviteState

    fun acceptOrRejectPublicInvite(publicInvite: PublicInviteModel, isAccept: Boolean) {
        // Setting value directly requires the main thread, whereas the coroutine's later updates
        // use postValue.
        _publicInviteState.value= GMCViewPendingInvitesViewState.ActionPublicInvitationLoading
        viewModelScope.launch {
            try {
                // first() takes the current user id from the flow and stops collecting.
                val userId = userManager.getUserId().first()
                val result = gmcUseCase.acceptOrRejectPublicInvite(
                    challengeId = publicInvite.challengeId!!,
                    teamId = publicInvite.teamId!!,
                    userId = userId,
                    status = if (isAccept) 1 else 0,
                    tzOffset = getAppOffset()
                )

                Timber.e("data: $result")

                _publicInviteState.postValue(
                    GMCViewPendingInvitesViewState.ActionPublicInvitationSuccess(
                        isAccept = isAccept,
                        publicInvite = publicInvite
                    ))
            } catch (e: Exception) {
                Timber.e("Error accepting/rejecting invite: $e")
                _publicInviteState.postValue(
                    GMCViewPendingInvitesViewState.ActionPublicInvitationFailure(message = ""))
            }
        }
    }
}
