/*
 * Builds a JSON body from the post id and query, sends it through CommunityService and returns its
 * user list unchanged.
 */
package com.dravinix.data.sources.remote.community

import com.dravinix.data.common.toRequestBody
import com.dravinix.data.models.SearchUserDto
import com.dravinix.data.sources.services.CommunityService
import org.json.JSONObject

class CommunityDataRemoteRepositoryImpl(
    private val service: CommunityService
): CommunityDataRemoteRepository {
    override suspend fun searchUsers(postId: Int, query: String): List<SearchUserDto> {
        // The body uses the keys post_id and q, and postId is put as a number, not a string.
        val body = JSONObject().also {
            it.put("post_id", postId)
            it.put("q", query)
        }.toRequestBody()
        return service.searchUsers(body)
    }
}
