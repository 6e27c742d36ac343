package com.dravinix.data.sources.remote.app

import com.dravinix.data.bases.BaseResponse
import com.dravinix.data.common.toRequestBody
import com.dravinix.data.models.ProviderLanguagesDto
import com.dravinix.data.models.eap.GetTimeZonesDto
import com.dravinix.data.models.eap.RequestTopicResponseDto
import com.dravinix.data.models.requests.CompleteSessionRequest
import com.dravinix.data.models.requests.RatingRequest
import com.dravinix.data.models.requests.SendRequestSessionRequest
import com.dravinix.data.models.requests.StartSessionRequest
import com.dravinix.data.models.response.CommonResponse2
import com.dravinix.data.models.response.RecommendedBoxResponse
import com.dravinix.data.models.response.RefreshAccessTokenResponse
import com.dravinix.data.models.response.live.ClassSessionDto
import com.dravinix.data.models.response.rating.ClassRatingDto
import com.dravinix.data.sources.services.AppService
import com.dravinix.domain.common.extensions.appOffset
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.models.eap.RecommendedTherapistListModel
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.StatusCode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * Thin adapter over AppService. Only getRecommendedTherapistList wraps its result in a Flow of
 * Resource; the other methods return the service result as is, and nothing here catches what the
 * service throws.
 */
class AppDataRemoteRepositoryImpl(private val service: AppService) :
    AppDataRemoteRepository {

    override suspend fun rateClass(
        classId: Int,
        userId: String,
        tzOffset: Int,
        rating: Int,
        comment: String
    ): ClassRatingDto {
        return service.rateClass(
            RatingRequest(classId, userId, tzOffset, rating, comment)
        )
    }

    override suspend fun startClass(
        classId: Int,
        userId: String,
        tzOffset: Int,
        isLive: Boolean,
    ): ClassSessionDto {
        // The user id goes as a separate argument here, while rateClass puts it inside the request
        // body.
        return service.startClass(
            user = userId,
            request = StartSessionRequest(classId, tzOffset, isLive)
        )
    }

    override suspend fun completeClass(
        classId: Int,
        userId: String,
        tzOffset: Int,
        durationSec: Int?
    ): ClassSessionDto {
        return service.completeClass(
            userId,
            CompleteSessionRequest(classId, tzOffset, durationSec)
        )
    }

    override suspend fun getRecommendedTherapistList(
        userId: String, tzOffset: Int,
    ): Flow<Resource<RecommendedTherapistListModel>> = flow {
        // Loading is emitted before the request, so collectors get it even when the call fails.
        emit(Resource.loading())

        when (val response = service.getRecommendedTherapists(userId, tzOffset)) {
            /** Request was successful, and the response body was parsed. */
            is ApiResponse.Success -> {
                // A success with a null body emits nothing more, so collectors see only the
                // loading state before the flow completes.
                response.data?.let { emit(Resource.success(it.map())) }
            }
            /** Request was not successful, as indicated by a non-2xx HTTP status code. */
            is ApiResponse.Failure.Error -> {
                /** You can use a mapping with HTTP status codes to retrieve the error message. */
                when (response.statusCode) {
                    StatusCode.InternalServerError -> {
                        emit(
                            Resource.error(
                                data = null,
                                message = "InternalServerError"
                            )
                        )
                    }

                    StatusCode.BadGateway -> {
                        emit(
                            Resource.error(
                                data = null,
                                message = "BadGateway"
                            )
                        )
                    }

                    else -> {
                        // Status codes other than 500 and 502 have their code put into the
                        // message.
                        emit(
                            Resource.error(
                                data = null,
                                message = "Error: ${response.statusCode}"
                            )
                        )
                    }
                }
            }
            /** An exception occurred during the API request, such as a network error. */
            is ApiResponse.Failure.Exception -> {
                // The exception itself is dropped; collectors only get this fixed message.
                emit(
                    Resource.error(
                        data = null,
                        message = "Exception Error"
                    )
                )
            }
        }

    }
    override suspend fun getBox(
        token: String,
        userId: String,
        tzOffset: Int
    ): BaseResponse<RecommendedBoxResponse> {
        return service.getBox(userId, tzOffset)
    }

    override suspend fun addBoxAnswer(
        id: String,
        userId: String,
        answerValue: String,
    ): CommonResponse2 {
        return service.addBoxAnswer(
            JSONObject().apply {
                put("recommendation_unique_id", id)
                put("user_id", userId)
                // The offset sent here is the app-wide appOffset, since this method takes no
                // tzOffset parameter of its own.
                put("tz_offset", appOffset)
                put("answer_value", answerValue)
            }.toRequestBody()
        )
    }

    override suspend fun refreshToken(refreshToken: String, email: String): RefreshAccessTokenResponse {
        // The refresh token goes in the Authorization header with the Bearer prefix; the email
        // goes in the JSON body.
        return service.refreshToken(token = "Bearer $refreshToken", body = JSONObject().apply { put("email", email) }.toRequestBody())
    }

    override suspend fun getProviderLanguages(sessionDeliveryType: String): BaseResponse<ProviderLanguagesDto> {
        return service.getProviderLanguages(sessionDeliveryType)
    }

    override suspend fun getRequestTopics(userId: String): BaseResponse<RequestTopicResponseDto> {
        return service.getRequestTopics(userId)
    }

    override suspend fun getTimeZoneList(): BaseResponse<GetTimeZonesDto> {
        return service.getTimeZoneList()
    }

    override suspend fun sendSessionRequest(
        userId: String,
        message: String,
        topicId: Int
    ): Boolean {
        val response = service.sendSessionRequest(
            SendRequestSessionRequest(userId, message, topicId)
        )
        // Only the success flag is returned; the rest of the response is discarded.
        return response.success

    }

}
