/*
 * States of the pending-invites view model: Loading while a request runs, then Success with the
 * decision and invite, or Failure with a message.
 */
package com.dravinix.gmc.presentation.pendinginvite

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.gmc.PublicInviteModel

sealed class GMCViewPendingInvitesViewState: BaseViewState {
    object ActionPublicInvitationLoading: GMCViewPendingInvitesViewState()
    data class ActionPublicInvitationSuccess(val isAccept: Boolean, val publicInvite: PublicInviteModel) : GMCViewPendingInvitesViewState()
    data class ActionPublicInvitationFailure(val message: String?) : GMCViewPendingInvitesViewState()
}
