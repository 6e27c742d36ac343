/*
 * Cancels a booking as a cold flow that does nothing until collected. It first emits loading, then
 * sends the user id, booking id and reason as a JSON body to the service's cancel call. The
 * response's success flag becomes the success value; server errors and thrown exceptions become
 * error resources with a message and no data.
 */
package com.dravinix.data.sources.remote.app

import com.dravinix.data.common.toRequestBody
import com.dravinix.data.sources.services.AppService
import com.dravinix.domain.models.base.Resource
import com.skydoves.sandwich.StatusCode
import com.skydoves.sandwich.suspendOnError
import com.skydoves.sandwich.suspendOnException
import com.skydoves.sandwich.suspendOnSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject
import timber.log.Timber

fun cancelBookingFlow(
    service: AppService,
    userId: String,
    bookingId: Int,
    reason: String
): Flow<Resource<Boolean>> = flow {
    emit(Resource.loading())
    Timber.e(
        "userId: $userId, bookingId: $bookingId, reason: $reason"
    )

    // The body keys are fixed and must match the cancel endpoint's field names.
    val objParam = JSONObject().apply {
        put("user_id", userId)
        put("booking_id", bookingId)
        put("reason", reason)
    }

    val response = service.cancelBooking(objParam.toRequestBody())
    response.suspendOnSuccess {
        emit(Resource.success(data.success))
    }.suspendOnError {
        // A 500 response gives "InternalServerError", a 502 gives "BadGateway", and other codes
        // get the status code embedded after "Error: ".
        when (statusCode) {
            StatusCode.InternalServerError -> emit(Resource.error("InternalServerError", null))
            StatusCode.BadGateway -> emit(Resource.error("BadGateway", null))
            else -> emit(Resource.error("Error: $statusCode", null))
        }
    }.suspendOnException {
        // The message is the exception's own text, so callers see what failed.
        emit(Resource.error(exception.toString(), null))
    }
}
