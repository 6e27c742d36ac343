/*
 * Passes a user search for a given post and query text to CommunityRepository.
 */
package com.dravinix.domain.usecases

import com.dravinix.domain.repositories.CommunityRepository
import org.json.JSONException

class CommunityUseCase(private val repository: CommunityRepository) {
    @Throws(JSONException::class)
    suspend fun searchUsers(postId: Int, query: String) = repository.searchUsers(postId, query)
}
