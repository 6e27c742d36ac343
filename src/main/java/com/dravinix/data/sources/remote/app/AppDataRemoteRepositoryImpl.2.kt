package com.dravinix.data.sources.remote.app

import com.dravinix.data.common.toRequestBody
import com.dravinix.data.models.eap.TopicsDto
import com.dravinix.data.sources.services.AppService
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.models.eap.EAPMainScreen
import com.dravinix.domain.models.eap.EAPTherapists
import com.dravinix.domain.models.eap.FollowUpBookingConfirmationResponse
import com.dravinix.domain.models.eap.screen.TopicsResponse
import com.skydoves.sandwich.StatusCode
import com.skydoves.sandwich.onError
import com.skydoves.sandwich.onException
import com.skydoves.sandwich.onSuccess
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * Each method returns a cold flow, so every collection sends a new request; collectors get loading
 * first, then one success or error.
 */
class AppDataRemoteRepositoryImpl @Inject constructor(
    private val service: AppService,
) : AppDataRemoteRepository {

    /**
     * The loading state is emitted before the request, so it reaches collectors even if the call
     * fails.
     */
    override suspend fun getMainEAPScreen(userId: String, tzOffset: Long): Flow<Resource<EAPMainScreen>> = flow {
        emit(Resource.loading()) // Emitting loading state

        val response = service.getMainEAPScreen(
            userId,
            offset = tzOffset
        )
        // Sandwich runs only one of onSuccess, onError or onException for a response, so one
        // result follows loading.
        response.onSuccess {
            emit(Resource.success(data.data)) // Emitting success
        }.onError {
            when (statusCode) {
                StatusCode.InternalServerError -> {
                    emit(Resource.error("InternalServerError", null)) // Emitting server error
                }

                StatusCode.BadGateway -> {
                    emit(Resource.error("BadGateway", null)) // Emitting bad gateway error
                }

                else -> {
                    emit(Resource.error("Error: $statusCode", null)) // Emitting general error
                }
            }
        }.onException {
            // A null exception message becomes an empty error string.
            emit(Resource.error(message ?: "", null)) // Emitting exception error
        }
    }

    override suspend fun confirmFollowUpBooking(
        sessionId: Int,
        tzOffset: Long
    ): Flow<Resource<FollowUpBookingConfirmationResponse>> = flow {
        emit(Resource.loading())
        // The body is sent as JSON with the keys session_id and tz_offset.
        val body = toRequestBody(
            JSONObject().apply {
                put("session_id", sessionId)
                put("tz_offset", tzOffset)
            }
        )
        val response = service.confirmFollowUpBooking(body)
        response.onSuccess {
            val result = data
            // A successful HTTP response can still report failure in its body; that failure is
            // emitted as an error, with an empty message if none is given.
            if (result.success) {
                emit(Resource.success(result.data))
            } else {
                emit(Resource.error(result.error.message ?: "", null))
            }
        }.onError {
            emit(Resource.error("Error $statusCode", null))
        }.onException {
            emit(Resource.error("Error confirming booking", null))
        }
    }

    override suspend fun getTopics(userId: String, tzOffset: Long): Flow<Resource<TopicsResponse>> = flow {
        emit(Resource.loading())

        val response = service.getTopics(userId, offset = tzOffset)
        response.onSuccess {
            // The data field must be non-null here, or this line throws.
            val result = data.data!!
            emit(Resource.success(result.map()))
        }.onError {
            when (statusCode) {
                StatusCode.InternalServerError -> {
                    emit(Resource.error("InternalServerError", null))
                }

                StatusCode.BadGateway -> {
                    emit(Resource.error("BadGateway", null))
                }

                else -> {
                    emit(Resource.error("Error: $statusCode", null))
                }
            }
        }.onException {
            emit(Resource.error("Exception Error", null))
        }
    }

    override suspend fun getTherapists(
        userId: String,
        topicIds: List<Int>,
        tzOffset: Long,
        sessionType: String,
        language: String
    ): Flow<Resource<EAPTherapists>> = flow {

        // The try wraps the whole request, so an exception thrown inside a callback, such as the
        // non-null assertion on data, is emitted as "Error Get therapist list".
        try{  emit(Resource.loading())

            val response = service.getTherapists(
                user_id = userId,
                data = TopicsDto(topic_ids = topicIds),
                tzOffset = tzOffset,
                type=sessionType, language=language
            )
            response
                .onSuccess {
                    emit(Resource.success(data.data!!.map()))

                }
                .onError {

                    when (statusCode) {
                        StatusCode.InternalServerError -> {
                            emit(Resource.error("InternalServerError", null))
                        }

                        StatusCode.BadGateway -> {
                            emit(Resource.error("BadGateway", null))
                        }

                        else -> {
                            emit(Resource.error("Error: $statusCode", null));
                        }
                    }
                }
                .onException {
                    emit(Resource.error( "Exceptio Error", null));
                }

        }catch (ex: Exception){
            emit(Resource.error( "Error Get therapist list", null));
        }

    }


}
