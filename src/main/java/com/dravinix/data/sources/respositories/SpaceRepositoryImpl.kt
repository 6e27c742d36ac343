/*
 * Fetches spaces and a single space's detail from the remote source and maps the response data to
 * domain models. When the data is null, each method returns a default-constructed model.
 */
package com.dravinix.data.sources.respositories

import com.dravinix.data.sources.remote.spaces.SpaceDataRemoteRepository
import com.dravinix.domain.models.SpacesModel
import com.dravinix.domain.models.WebinarModel
import com.dravinix.domain.repositories.SpaceRepository

class SpaceRepositoryImpl constructor(
    private val remote: SpaceDataRemoteRepository
) : SpaceRepository {

    override suspend fun getSpaces(queries: Map<String, Any?>): SpacesModel {
        // Exceptions from the remote call are not caught, so they reach the caller directly.
        return remote.getSpaces(queries).data?.map() ?: SpacesModel()
    }

    override suspend fun getSpaceDetail(spaceId: Int, userId: String, tzOffset: Long): WebinarModel {
        return remote.getSpaceDetail(spaceId, userId, tzOffset).data?.map() ?: WebinarModel()
    }

}
