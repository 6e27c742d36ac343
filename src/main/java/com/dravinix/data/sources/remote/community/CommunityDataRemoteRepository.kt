/*
 * Declares one call that searches users for a given post by a text query.
 */
package com.dravinix.data.sources.remote.community

import com.dravinix.data.models.SearchUserDto

interface CommunityDataRemoteRepository {
    suspend fun searchUsers(
        postId: Int,
        query: String
    ): List<SearchUserDto>
}
