package com.dravinix.data.sources.remote.family_sharing

import com.dravinix.data.bases.BaseResponse2
import com.dravinix.domain.models.request.FamilySharingDeleteRequest
import com.dravinix.domain.models.request.FamilySharingInviteRequest
import com.dravinix.domain.models.setting.FamilySharingModel
import com.dravinix.domain.models.setting.RelationshipModel

/**
 * Remote calls for family sharing. Each result comes wrapped in BaseResponse2, and Unit marks
 * calls that return no payload.
 */
interface FamilySharingDataRemoteRepository {

    suspend fun getFamilySharingData(userId: String): BaseResponse2<FamilySharingModel>

    suspend fun getRelationshipList(): BaseResponse2<List<RelationshipModel>>

    suspend fun sendInvite(familySharingInviteRequest: FamilySharingInviteRequest): BaseResponse2<Unit>

    /**
     * Takes no argument, so the request carries no user or invite identifier from this layer.
     */
    suspend fun updateInviteOnBoard(): BaseResponse2<Unit>

    suspend fun deleteFamilyMember(familySharingDeleteRequest: FamilySharingDeleteRequest): BaseResponse2<Unit>
}
