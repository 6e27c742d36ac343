package com.dravinix.data.sources.remote.app

import com.dravinix.data.common.toRequestBody
import com.dravinix.data.sources.services.AppService
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.models.eap.EAPBookingPayment
import com.dravinix.domain.models.eap.EAPBookingRequest
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.StatusCode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * Each method returns a cold flow: nothing is sent until it is collected, and every new collection
 * sends the request again.
 */
internal class AppDataRemoteRepositoryImpl constructor(private val service: AppService): AppDataRemoteRepository {

    override suspend fun getBookingRequestInfo(
            userId: String,
            bookingRequestId: Int,
            tzOffset: Long
    ): Flow<Resource<EAPBookingRequest>> = flow {
        // Loading always comes first, then exactly one success or error, because a response
        // matches only one of the three ApiResponse cases checked below.
        emit(Resource.loading())
        service.getBookingRequestInfo(
                user_id = userId,
                booking_request_id = bookingRequestId,
                tz_offset = tzOffset
        ).run {
            if (this is ApiResponse.Success) {
                // The response body wraps its payload, so only its inner data field is emitted.
                emit(Resource.success(data = data.data))
            }
            if (this is ApiResponse.Failure.Error) {
                // Only 500 and 502 get fixed messages; any other status code is written into the
                // message as text.
                when (statusCode) {
                    StatusCode.InternalServerError ->
                        emit(Resource.error("InternalServerError", null))
                    StatusCode.BadGateway -> emit(Resource.error("BadGateway", null))
                    else -> {
                        emit(Resource.error("Error: $statusCode", null))
                    }
                }
            }
            if (this is ApiResponse.Failure.Exception) {
                // Uses the exception's string form, which holds its class name as well as its
                // message.
                emit(Resource.error("${this.exception}", null))
            }
        }
    }

    override suspend fun cancelBookingRequest(
            userId: String,
            bookingRequestId: Int,
            tzOffset: Long
    ): Flow<Resource<Boolean>> {
        return flow {
            emit(Resource.loading())
            // Unlike the two lookups, cancelling sends its values as a JSON body, with snake_case
            // keys.
            val jsonObject = JSONObject()

            with(jsonObject) {
                put("user_id", userId)
                put("booking_request_id", bookingRequestId)
                put("tz_offset", tzOffset)
            }

            val requestBody = jsonObject.toRequestBody()
            service.cancelBookingRequest(requestBody).run {
                if (this is ApiResponse.Success) {
                    // Success is reported as true whatever the response body holds.
                    emit(Resource.success(true))
                }
                if (this is ApiResponse.Failure.Error) {
                    when (statusCode) {
                        StatusCode.InternalServerError -> emit(Resource.error("InternalServerError", null))
                        StatusCode.BadGateway -> emit(Resource.error("BadGateway", null))
                        else -> {
                            emit(Resource.error("Error: $statusCode", null))
                        }
                    }
                }
                if (this is ApiResponse.Failure.Exception) {
                    emit(Resource.error("${this.exception}", null))
                }
            }
        }
    }

    override suspend fun getBookingPaymentInfo(
            userId: String,
            bookingId: Int,
            tzOffset: Long
    ): Flow<Resource<EAPBookingPayment>> {
        return flow {
            // Same loading-then-result order as getBookingRequestInfo.
            emit(Resource.loading())
            service.getBookingPaymentInfo(
                    user_id = userId,
                    booking_id = bookingId,
                    tz_offset = tzOffset
            ).run {
                if (this is ApiResponse.Success) {
                    emit(Resource.success(data = data.data))
                }
                if (this is ApiResponse.Failure.Error) {
                    when (statusCode) {
                        StatusCode.InternalServerError -> emit(Resource.error("InternalServerError", null))
                        StatusCode.BadGateway -> emit(Resource.error("BadGateway", null))
                        else -> {
                            emit(Resource.error("Error: $statusCode", null))
                        }
                    }
                }
                if (this is ApiResponse.Failure.Exception) {
                    emit(Resource.error("${this.exception}", null))
                }
            }
        }
    }

}
