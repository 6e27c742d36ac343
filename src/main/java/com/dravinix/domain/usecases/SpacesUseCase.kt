/*
 * Reads the spaces overview and one space's webinar details from a SpaceRepository, adding the
 * user id and the current getAppOffset().
 */
package com.dravinix.domain.usecases

import com.dravinix.domain.common.extensions.getAppOffset
import com.dravinix.domain.models.SpacesModel
import com.dravinix.domain.models.WebinarModel
import com.dravinix.domain.repositories.SpaceRepository

class SpacesUseCase(private val repository: SpaceRepository) {

    suspend fun getSpaces(userId: String): SpacesModel {
        // The offset goes into the map as the Int that getAppOffset() returns, whereas
        // getSpaceDetail widens it to a Long.
        return repository.getSpaces(hashMapOf("tz_offset" to getAppOffset(), "user_id" to userId))
    }

    suspend fun getSpaceDetail(spaceId: Int, userId: String): WebinarModel {
        return repository.getSpaceDetail(spaceId, userId, getAppOffset().toLong())
    }
}
