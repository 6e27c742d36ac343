/*
 * Declares family sharing reads, relationship options, and invite send and delete calls. Each call
 * is a non-suspending function returning a Flow of Resource, and the writes emit Unit on success.
 */
package com.dravinix.domain.repositories

import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.models.setting.FamilySharingModel
import com.dravinix.domain.models.setting.RelationshipModel
import kotlinx.coroutines.flow.Flow

interface FamilySharingRepository {
    fun getFamilySharingData(userId: String): Flow<Resource<FamilySharingModel>>
    fun getRelationshipList(): Flow<Resource<List<RelationshipModel>>>
    fun updateInviteOnBoard(): Flow<Resource<Unit>>
    fun sendInvite(userId: String, tzOffset: Long, email: String, relationshipId: Int): Flow<Resource<Unit>>
    fun deleteFamilyMember(inviteId: Int, tzOffset: Long): Flow<Resource<Unit>>
}
