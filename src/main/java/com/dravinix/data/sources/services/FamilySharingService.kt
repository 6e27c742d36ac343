/*
 * Declares the Retrofit endpoints for family sharing: the relationship list, the user's sharing
 * data, sending an invite, marking the invite onboarding step, and removing a member. Each reply
 * is wrapped in BaseResponseWithErrorObject, with Unit where no payload is read.
 */
package com.dravinix.data.sources.services

import com.dravinix.data.bases.BaseResponseWithErrorObject
import com.dravinix.domain.models.request.FamilySharingDeleteRequest
import com.dravinix.domain.models.request.FamilySharingInviteRequest
import com.dravinix.domain.models.setting.FamilySharingModel
import com.dravinix.domain.models.setting.RelationshipModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Query

interface FamilySharingService {
    @GET("/api/v1/family_sharing/relationships/")
    suspend fun getRelationshipList(): BaseResponseWithErrorObject<List<RelationshipModel>>

    @GET("/api/v1/family_sharing/")
    suspend fun getFamilySharingData(
        @Query("user_id") userId: String,
    ): BaseResponseWithErrorObject<FamilySharingModel>

    @POST("/api/v1/family_sharing/invite/")
    suspend fun sendInvite(
        @Body familySharingInviteRequest: FamilySharingInviteRequest,
    ): BaseResponseWithErrorObject<Unit>

    @POST("/api/v1/family_sharing/on_board/")
    suspend fun updateInviteOnBoard(): BaseResponseWithErrorObject<Unit>

    @HTTP(method = "DELETE", path = "/api/v1/family_sharing/", hasBody = true)
    suspend fun deleteFamilyMember(
        @Body familySharingDeleteRequest: FamilySharingDeleteRequest,
    ): BaseResponseWithErrorObject<Unit>
}
