package com.dravinix.domain.usecases

import com.dravinix.domain.repositories.FamilySharingRepository

/**
 * Sends family-sharing reads, invites, onboarding updates and member removals to
 * FamilySharingRepository. Every method is a plain function, not a suspend one.
 */
class FamilySharingUseCase(private val repository: FamilySharingRepository) {
    fun getFamilySharingData(userId: String) = repository.getFamilySharingData(userId)
    fun getRelationshipList() = repository.getRelationshipList()
    /**
     * The timezone offset is passed as Long, as in the activity and single sign-on calls.
     */
    fun sendInvite(userId: String, tzOffset: Long, email: String, relationshipId: Int) =
        repository.sendInvite(userId, tzOffset, email, relationshipId)

    fun updateInviteOnBoard() = repository.updateInviteOnBoard()
    fun deleteFamilyMember(inviteId: Int, tzOffset: Long) =
        repository.deleteFamilyMember(inviteId, tzOffset)
}
