/*
 * Declares the family-sharing network calls as suspend functions that must run inside a coroutine:
 * fetching a user's sharing data, listing relationships, sending an invite, updating invite
 * onboarding and deleting a member.
 */
package com.dravinix.data.sources.remote.family_sharing

import com.dravinix.data.bases.BaseResponseWithErrorObject
import com.dravinix.domain.models.request.FamilySharingDeleteRequest
import com.dravinix.domain.models.request.FamilySharingInviteRequest
import com.dravinix.domain.models.setting.FamilySharingModel
import com.dravinix.domain.models.setting.RelationshipModel

/**
 * Remote calls for family sharing. Each result comes wrapped in BaseResponseWithErrorObject, and Unit marks
 * calls that return no payload.
 */
interface FamilySharingDataRemoteRepository {

    suspend fun getFamilySharingData(userId: String): BaseResponseWithErrorObject<FamilySharingModel>

    suspend fun getRelationshipList(): BaseResponseWithErrorObject<List<RelationshipModel>>

    suspend fun sendInvite(familySharingInviteRequest: FamilySharingInviteRequest): BaseResponseWithErrorObject<Unit>

    /**
     * Takes no arguments at all, so unlike getFamilySharingData it carries no user id in its
     * signature.
     */
    suspend fun updateInviteOnBoard(): BaseResponseWithErrorObject<Unit>

    suspend fun deleteFamilyMember(familySharingDeleteRequest: FamilySharingDeleteRequest): BaseResponseWithErrorObject<Unit>
}
