/*
 * Declares user search within a post; the result list itself may be null.
 */
package com.dravinix.domain.repositories

import com.dravinix.domain.models.SearchUserModel
import org.json.JSONException

interface CommunityRepository {
    @Throws(JSONException::class)
    suspend fun searchUsers(postId: Int, query: String): List<SearchUserModel>?
}
