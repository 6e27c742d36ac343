/*
 * Builds a JSON booking request from the caller's details and time slots, posts it through the
 * repository's service, and reports progress to the flow collector. A loading state is emitted
 * first, before any JSON is built. At most one success or error resource follows, chosen by the
 * kind of ApiResponse returned. A success pairs the booking data with the response's form errors,
 * so callers must check both.
 */
package com.dravinix.data.sources.remote.app

import com.dravinix.data.common.toRequestBody
import com.dravinix.domain.models.FormErrorsModel
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.models.eap.EAPRequestBooking
import com.dravinix.domain.models.eap.EAPRequestTimeslot
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.StatusCode
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONArray
import org.json.JSONObject

internal suspend fun FlowCollector<Resource<Pair<EAPRequestBooking?, List<FormErrorsModel>>>>.emitRequestBooking(
    repository: AppDataRemoteRepositoryImpl,
    requestTimeslot: List<EAPRequestTimeslot>,
    userId: String,
    therapistId: Int,
    topicIds: List<Int>,
    selectedCurrencyCode: String,
    name: String,
    email: String,
    reason: String,
    currentLocation: String,
    birthMonth: Int?,
    birthYear: Int?,
    sessionDeliveryType: String,
    tzOffset: Long
) {
    emit(Resource.loading())

    // Each time slot becomes one JSON object. timeRange must be non-null for every slot, because
    // the !! throws before any request is sent.
    val requestTimeslotList = requestTimeslot.map {
        JSONObject().apply {
            put("date", it.date)
            put("start_time", it.timeRange!!.startTime)
            put("end_time", it.timeRange!!.endTime)
            put("duration", it.duration)
            put("timezone", it.timeZone)
        }
    }

    val jsonObject = JSONObject().apply {
        put("user_id", userId)
        put("therapist_id", therapistId)
        // Topic ids go out as one comma-joined string. For example, [3, 7, 12] becomes "3,7,12",
        // and an empty list becomes an empty string.
        put("topic_ids", topicIds.joinToString(",") { it.toString() })
        // An empty currency code leaves the key out entirely rather than sending an empty value.
        if (selectedCurrencyCode.isNotEmpty()) {
            put("selected_currency_code", selectedCurrencyCode)
        }
        put("name", name)
        put("email", email)
        put("reason", reason)
        put("current_location", currentLocation)
        // A null birth month or year leaves its key out, since JSONObject.put with a null value
        // removes the mapping.
        put("birth_month", birthMonth)
        put("birth_year", birthYear)
        put("request_timeslots", JSONArray(requestTimeslotList))
        put("session_delivery_type", sessionDeliveryType)
        put("tz_offset", tzOffset)
    }

    val requestBody = jsonObject.toRequestBody()
    val response = repository.service.requestBooking(requestBody)

    // These type checks exclude one another, so at most one result follows the loading state.
    if (response is ApiResponse.Success) {
        emit(
            Resource.success(
                Pair(response.data.data, response.data.formErrors)
            )
        )
    }
    if (response is ApiResponse.Failure.Error) {
        // Status 500 and 502 get fixed messages. Any other status code is put into the message
        // text after "Error: ".
        when (response.statusCode) {
            StatusCode.InternalServerError -> emit(
                Resource.error(
                    "InternalServerError",
                    null
                )
            )

            StatusCode.BadGateway -> emit(
                Resource.error(
                    "BadGateway",
                    null
                )
            )

            else -> {
                val errorResponse = response.statusCode
                emit(
                    Resource.error(
                        "Error: $errorResponse",
                        null
                    )
                )
            }
        }
    }
    // The message is the exception's toString, which gives its class name and message.
    if (response is ApiResponse.Failure.Exception) {
        emit(
            Resource.error(
                response.exception.toString(),
                null
            )
        )
    }
}
