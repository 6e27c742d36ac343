/*
 * Turns the remote family-sharing calls into cold Flows of Resource values for the domain layer.
 * Each method builds a flow that emits loading, makes one remote call, and then emits either
 * success with the response data or an error. The error carries the server's message, or a fixed
 * fallback text when that message is null. An Exception thrown by the call becomes an error with
 * the same fallback text. The methods share no state, and every collection of a flow repeats the
 * remote call.
 */
package com.dravinix.data.sources.respositories

import com.dravinix.data.sources.remote.family_sharing.FamilySharingDataRemoteRepository
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.models.request.FamilySharingDeleteRequest
import com.dravinix.domain.models.request.FamilySharingInviteRequest
import com.dravinix.domain.models.setting.FamilySharingModel
import com.dravinix.domain.models.setting.RelationshipModel
import com.dravinix.domain.repositories.FamilySharingRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The remote source is the only dependency, and the class keeps no cache or other fields.
 */
class FamilySharingRepositoryImpl(
    val remote: FamilySharingDataRemoteRepository
) :
    FamilySharingRepository {
    override fun getFamilySharingData(userId: String): Flow<Resource<FamilySharingModel>> =
        flow {
            // Loading is emitted before the call, so collectors get a progress state even when the
            // call fails at once.
            emit(Resource.loading())
            try {
                val response = remote.getFamilySharingData(userId)
                if (response.success) {
                    emit(Resource.success(response.data))
                } else {
                    // For example, a failed response whose error message is null yields "Error
                    // fetching Family Sharing data", the same text used for a thrown exception.
                    emit(Resource.error(response.error.message ?: "Error fetching Family Sharing data", null))
                }
            } catch (e: Exception) {
                // Only this method and deleteFamilyMember print the stack trace; the other methods
                // drop the exception without logging.
                e.printStackTrace()
                // The exception's own message is not passed on, so collectors cannot tell a thrown
                // exception from a server error with no message.
                emit(Resource.error("Error fetching Family Sharing data", null))
            }
        }

    override fun getRelationshipList(): Flow<Resource<List<RelationshipModel>>> =
        flow {
            emit(Resource.loading())
            try {
                val response = remote.getRelationshipList()
                if (response.success) {
                    emit(Resource.success(response.data))
                } else {
                    emit(Resource.error(response.error.message ?: "Error fetching relationship list", null))
                }
            } catch (e: Exception) {
                emit(Resource.error("Error fetching relationship list", null))
            }
        }

    override fun sendInvite(
        userId: String,
        tzOffset: Long,
        email: String,
        relationshipId: Int
    ): Flow<Resource<Unit>> =
        flow {
            emit(Resource.loading())
            try {
                // The caller's arguments are packed into one request object; tzOffset travels with
                // the invite next to the user id, email and relationship id.
                val request = FamilySharingInviteRequest(
                    userId = userId,
                    tzOffset = tzOffset,
                    email = email,
                    relationshipId = relationshipId
                )
                val response = remote.sendInvite(request)
                if (response.success) {
                    // The result type is Unit, so collectors only learn whether the invite
                    // succeeded.
                    emit(Resource.success(response.data))
                } else {
                    emit(Resource.error(response.error.message ?: "Error sending invite", null))
                }
            } catch (e: Exception) {
                emit(Resource.error("Error sending invite", null))
            }
        }

    override fun updateInviteOnBoard(): Flow<Resource<Unit>> =
        flow {
            emit(Resource.loading())
            try {
                val response = remote.updateInviteOnBoard()
                if (response.success) {
                    emit(Resource.success(response.data))
                } else {
                    emit(Resource.error(response.error.message ?: "Error updating invite onboard", null))
                }
            } catch (e: Exception) {
                emit(Resource.error("Error updating invite onboard", null))
            }
        }

    override fun deleteFamilyMember(inviteId: Int, tzOffset: Long): Flow<Resource<Unit>> =
        flow {
            emit(Resource.loading())
            try {
                // Deletion is keyed by the invite id rather than a user id, and the request also
                // carries the caller's tzOffset.
                val request = FamilySharingDeleteRequest(inviteId = inviteId, tzOffset = tzOffset)
                val response = remote.deleteFamilyMember(request)
                if (response.success) {
                    emit(Resource.success(response.data))
                } else {
                    emit(Resource.error(response.error.message ?: "Error deleting family member", null))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(Resource.error("Error deleting family member", null))
            }
        }
}
