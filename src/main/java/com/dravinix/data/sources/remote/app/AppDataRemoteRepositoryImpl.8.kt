package com.dravinix.data.sources.remote.app

import com.dravinix.data.common.toRequestBody
import com.dravinix.data.models.home.DynamicHomeResponseDto
import com.dravinix.data.models.home.DynamicHomeUserClickDto
import com.dravinix.data.models.response.GetMoodRecommendationsResponse
import com.dravinix.data.models.response.GetRecommendationResponse
import com.dravinix.data.sources.services.AppService
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.models.eap.EAPRatingSession
import com.skydoves.sandwich.StatusCode
import com.skydoves.sandwich.onError
import com.skydoves.sandwich.onException
import com.skydoves.sandwich.onSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

// Repository implementation that talks to the app service: rating-session calls,
// recommendation and home-layout lookups, and user click reporting.
class AppDataRemoteRepositoryImpl(private val service: AppService) : AppDataRemoteRepository {

    override suspend fun checkIfRatingRequired(
        userId: String,
        bookingId: Int,
        tzOffset: Long,

        ): Flow<Resource<EAPRatingSession>> {
        // Cold flow: the request runs only when collected, and again on each new collection.
        // Collectors see loading first, then one success or error.
        return flow {
            emit(Resource.loading())

            // Call the service to check if a rating is required
            val apiResponse = service.checkIfRatingRequired(userId, bookingId, tzOffset)

            // Process the API response using sandwich
            apiResponse.onSuccess {
                // The useful payload is the inner data field of the response body, not the body
                // itself.
                val mappedData = this.data.data

                mappedData.let {
                    emit(Resource.success(it))
                }
            }.onError {
                // Only InternalServerError and BadGateway get fixed messages; any other
                // non-success code becomes "Error: " plus the status code.
                when (statusCode) {
                    StatusCode.InternalServerError -> emit(Resource.error("InternalServerError",
                        null))

                    StatusCode.BadGateway -> emit(Resource.error("BadGateway", null))

                    else -> emit(Resource.error("Error: $statusCode", null))
                }
            }.onException {
                // Emit an error resource if an exception occurs
                emit(Resource.error(this.exception.toString(), null))
            }

        }
    }



    override suspend fun submitRatingSession(
        userId: String,
        bookingId: Int,
        rating: Int,
        comment: String,
        tzOffset: Long,

    ): Flow<Resource<Boolean>> {
        return flow {
            emit(Resource.loading())

            // Submit the rating for the session
            val apiResponse = service.submitRatingSession(
                JSONObject().apply {
                    // These keys are the field names the request body is sent with, so renaming
                    // one changes the payload.
                    put("user_id", userId)
                    put("booking_id", bookingId)
                    put("rating", rating)
                    put("comment", comment)
                    put("tz_offset", tzOffset)
                }.toRequestBody()
            )

            // Process the API response using sandwich
            apiResponse.onSuccess {
                // Success is reported as true whatever the body holds; only the call outcome
                // matters.
                val mappedData = true

                mappedData.let {
                    emit(Resource.success(it))
                }
            }.onError {
                when (statusCode) {
                    StatusCode.InternalServerError -> emit(Resource.error("InternalServerError",
                        null))

                    StatusCode.BadGateway -> emit(Resource.error("BadGateway", null))

                    else -> emit(Resource.error("Error: $statusCode", null))
                }
            }.onException {
                // Emit an error resource if an exception occurs
                emit(Resource.error(this.exception.toString(), null))
            }

        }
    }



    override suspend fun getRecommendation(
        userId: String,
        tzOffset: Long,

    ): GetRecommendationResponse {
        // The response is returned as is, with no loading or error wrapping like the flow-based
        // calls.
        return  service.getRecommendation(  userId, tzOffset, )
    }

    override suspend fun getMoodRecommendations(
        userId: String,
        moodId: Int,
        tzOffset: Long,

    ): GetMoodRecommendationsResponse {
        return  service.getMoodRecommendation(  userId, moodId, tzOffset, )
    }

    override suspend fun getHomeLayout(
        userId: String,
        tzOffset: Long,

    ): DynamicHomeResponseDto {
        return  service.getHomeLayout(  userId, tzOffset, )
    }

    override suspend fun userClick(
        eventName: String,
        properties: HashMap<String, String>,
        uuid: String,
        userId: String,
        tzOffset: Long
    ): DynamicHomeUserClickDto {

        val jsonObject = JSONObject()

        // Properties are nested as their own object under "properties"; an empty map still sends
        // an empty object.
        properties.forEach { (key, value) ->
            jsonObject.put(key, value)
        }

        // The device UUID and user ID travel with every click event.
        val postRequesObject =  JSONObject().apply {

            put("device_uuid", uuid)
            put("user_id", userId)
            put("event", eventName)
            put("properties", jsonObject)


        }.toRequestBody()

        return  service.userClick(postRequesObject)
    }

}
