/*
 * Declares a Retrofit endpoint that posts a caller-built body and decodes the reply as a list of
 * SearchUserDto.
 */
package com.dravinix.data.sources.services

import com.dravinix.data.models.SearchUserDto
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface CommunityService {
    @POST("/api/v1/community/users")
    suspend fun searchUsers(@Body requestBody: RequestBody): List<SearchUserDto>
}
