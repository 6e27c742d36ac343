/*
 * Declares a query-map read for spaces and a read that returns a WebinarModel by space id.
 */
package com.dravinix.domain.repositories

import com.dravinix.domain.models.SpacesModel
import com.dravinix.domain.models.WebinarModel

interface SpaceRepository {
    suspend fun getSpaces(queries: Map<String, Any?>): SpacesModel
    suspend fun getSpaceDetail(spaceId: Int, userId: String, tzOffset: Long): WebinarModel
}
