/*
 * Implements the family-sharing contract by handing every call straight to FamilySharingService
 * and returning its wrapped response unchanged, with no caching, mapping or error handling of its
 * own.
 */
package com.dravinix.data.sources.remote.family_sharing

import com.dravinix.data.bases.BaseResponseWithErrorObject
import com.dravinix.data.sources.services.FamilySharingService
import com.dravinix.domain.models.request.FamilySharingDeleteRequest
import com.dravinix.domain.models.request.FamilySharingInviteRequest
import com.dravinix.domain.models.setting.FamilySharingModel
import com.dravinix.domain.models.setting.RelationshipModel

/**
 * The service comes in through the constructor and is the only state this class holds, so a fake
 * service can replace it in tests.
 */
class FamilySharingDataRemoteRepositoryImpl(
    private val service: FamilySharingService
) : FamilySharingDataRemoteRepository {
    /**
     * Any exception thrown by the service call reaches the caller, because nothing in this class
     * catches it.
     */
    override suspend fun getFamilySharingData(userId: String): BaseResponseWithErrorObject<FamilySharingModel> {
        return service.getFamilySharingData(userId)
    }

    override suspend fun getRelationshipList(): BaseResponseWithErrorObject<List<RelationshipModel>> {
        return service.getRelationshipList()
    }

    override suspend fun sendInvite(familySharingInviteRequest: FamilySharingInviteRequest): BaseResponseWithErrorObject<Unit> {
        return service.sendInvite(familySharingInviteRequest)
    }

    override suspend fun updateInviteOnBoard() : BaseResponseWithErrorObject<Unit>{
        return service.updateInviteOnBoard()
    }

    override suspend fun deleteFamilyMember(familySharingDeleteRequest: FamilySharingDeleteRequest): BaseResponseWithErrorObject<Unit> {
        return service.deleteFamilyMember(familySharingDeleteRequest)
    }
}
