/*
 * Fetches the therapists matching a set of topics as a cold flow. It emits loading, sends the
 * topic ids as one comma-separated string along with the user, time zone offset, session type and
 * optional language, and on success emits the filter flag, available providers and therapist list
 * wrapped in EAPTherapists. Error responses and exceptions become error resources without data, so
 * collectors see loading followed by at most one result.
 */
package com.dravinix.data.sources.remote.app

import com.dravinix.data.sources.services.AppService
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.models.eap.EAPTherapists
import com.skydoves.sandwich.StatusCode
import com.skydoves.sandwich.suspendOnError
import com.skydoves.sandwich.suspendOnException
import com.skydoves.sandwich.suspendOnSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun therapistsFlow(
    service: AppService,
    topicIds: List<Int>,
    userId: String,
    tzOffset: Long,
    sessionType: String,
    language: String?,
): Flow<Resource<EAPTherapists>> = flow {
    emit(Resource.loading())

    // Topic ids are joined with commas, e.g. [3, 7, 12] becomes "3,7,12".
    val topicIdsString = topicIds.joinToString(separator = ",", transform = topicsIdTransform)
    val response = service.getTherapists(
        userId,
        topicIdsString,
        tzOffset,
        sessionType,
        language
    )

    response.suspendOnSuccess {
        // Nothing is emitted when the response carries no therapist data.
        data.data?.let {
            emit(
                Resource.success(
                    EAPTherapists(
                        it.showFilter,
                        it.availableProviders,
                        it.therapists
                    )
                )
            )
        }
    }.suspendOnError {
        // Uses the same status mapping as cancelBookingFlow: 500 and 502 get their own names,
        // anything else is prefixed with "Error: ".
        when (statusCode) {
            StatusCode.InternalServerError -> emit(Resource.error("InternalServerError", null))
            StatusCode.BadGateway -> emit(Resource.error("BadGateway", null))
            else -> emit(Resource.error("Error: $statusCode", null))
        }
    }.suspendOnException {
        // A fixed message is emitted here, so the exception's details do not reach collectors.
        emit(Resource.error("Exception Error", null))
    }
}
