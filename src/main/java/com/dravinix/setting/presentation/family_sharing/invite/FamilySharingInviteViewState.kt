/*
 * Lists every state the invite screen can show: the loaded relationship options, the two input
 * errors that block sending, loading, an error with its message, and the refreshed family sharing
 * data after an invite succeeds.
 */
package com.dravinix.setting.presentation.family_sharing.invite

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.setting.FamilySharingModel
import com.dravinix.domain.models.setting.RelationshipModel

sealed class FamilySharingInviteViewState : BaseViewState {

    class Success(val relationshipList: List<RelationshipModel>) : FamilySharingInviteViewState()

    object InvalidEmailError : FamilySharingInviteViewState()

    object RelationshipNotSelectedError : FamilySharingInviteViewState()

    class SendInviteSuccess(val familySharing: FamilySharingModel) : FamilySharingInviteViewState()

    class Error(val message: String) : FamilySharingInviteViewState()

    object Loading : FamilySharingInviteViewState()
}
