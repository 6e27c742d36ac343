/*
 * Searches users through the remote community source by post id and query, converting each
 * returned item with its map() into a SearchUserModel; exceptions, including the declared
 * JSONException, propagate uncaught.
 */
package com.dravinix.data.sources.respositories

import com.dravinix.data.sources.remote.community.CommunityDataRemoteRepository
import com.dravinix.domain.models.SearchUserModel
import com.dravinix.domain.repositories.CommunityRepository
import org.json.JSONException

internal class CommunityRepositoryImpl(private val remote: CommunityDataRemoteRepository): CommunityRepository {
    @Throws(JSONException::class)
    override suspend fun searchUsers(postId: Int, query: String): List<SearchUserModel> =
        remote.searchUsers(
            postId,
            query
        ).map { it.map() }.toList()
}
