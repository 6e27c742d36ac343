package com.dravinix.data.sources.remote.app

import com.dravinix.data.common.toRequestBody
import com.dravinix.data.sources.services.AppService
import com.dravinix.domain.models.FormErrorsModel
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.models.eap.EAPRequestBooking
import com.dravinix.domain.models.eap.EAPRequestTimeslot
import com.dravinix.domain.models.eap.screen.ChangebookingResponseScreen
import com.dravinix.domain.models.eap.screen.EAPBookingRequestScreen
import com.skydoves.sandwich.StatusCode
import com.skydoves.sandwich.onError
import com.skydoves.sandwich.onException
import com.skydoves.sandwich.onSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

// Remote calls that change a booking, fetch a booking request and submit a booking
// request, each returned as a flow of loading, success and error resources.
class AppDataRemoteRepositoryImpl(
    private val service: AppService
) : AppDataRemoteRepository {

    override suspend fun changeBooking(
        userId: String,
        timezone: String,
        bookingId: Int,
        dateSelected: String,
        timeslotId: String,
        duration: Int?,
        tzOffset: Long
    ): Flow<Resource<ChangebookingResponseScreen>> = flow {
        // The flow is cold, so nothing is sent until it is collected, and each new collection
        // sends the request again. Loading is always emitted before the call.
        emit(Resource.loading())
        val jsonObject = JSONObject()
        jsonObject.put("user_id", userId)
        jsonObject.put("timezone", timezone)
        jsonObject.put("booking_id", bookingId)
        jsonObject.put("new_date_selected", dateSelected)
        // A null duration removes the "duration" key from the body instead of sending a JSON null.
        // JSONObject.put with a null value drops the key.
        jsonObject.put("duration", duration)
        jsonObject.put("new_timeslot_id", timeslotId)
        jsonObject.put("tz_offset", tzOffset)
        val body = jsonObject.toRequestBody()

        val apiResponse = service.changeBooking(body)

        // Unlike the other two calls, this one does not check a success flag. Null inner data
        // still emits a success, with null data.
        apiResponse.onSuccess {
            emit(
                Resource.success(data.data?.map())
            )
        }
            .onError {
                // Only 500 and 502 get fixed messages. Any other status becomes its StatusCode
                // name, for example "Error: NotFound".
                when (statusCode) {
                    StatusCode.InternalServerError -> {
                        emit(
                            Resource.error("InternalServerError", null)
                        )
                    }
                    StatusCode.BadGateway -> {
                        emit(
                            Resource.error("BadGateway", null)
                        )
                    }
                    else -> {
                        emit(
                            Resource.error("Error: ${statusCode}", null)
                        )
                    }
                }
            }
            .onException {
                // Network or parsing failures emit the exception's string form as the message, so
                // every path ends with exactly one terminal resource.
                emit(Resource.error("$exception", null))
            }
    }

    override suspend fun getBookingRequest(
        userId: String,
        duration: Int,
        therapistId: Int,
        topicIds: List<Int>,
        selectedCurrencyCode: String,
        sessionType: String,
        tzOffset: Long
    ): Flow<Resource<EAPBookingRequestScreen>> = flow {
        emit(Resource.loading())
        val jsonObject = JSONObject()
        jsonObject.put("duration", duration)
        jsonObject.put("user_id", userId)
        jsonObject.put("therapist_id", therapistId)
        // Topic ids are sent as one comma-joined string, not a JSON array. For example, [3, 7]
        // becomes "3,7", and an empty list becomes "".
        jsonObject.put("topic_ids", topicIds.joinToString(","){it.toString()})
        jsonObject.put("selected_currency_code", selectedCurrencyCode)
        jsonObject.put("session_delivery_type", sessionType)
        jsonObject.put("tz_offset", tzOffset)
        val body = jsonObject.toRequestBody()

        val apiResponse = service.getBookingRequest(body)

        apiResponse.onSuccess {
            val eapResponse = data
            // Only an explicit false counts as failure. A missing success flag falls through to
            // success.
            if(eapResponse.success == false) {
                emit(
                    Resource.error(eapResponse.error?.message ?: "", null)
                )
            } else {
                emit(
                    Resource.success(eapResponse.data)
                )
            }
        }
            .onError {
                when (statusCode) {
                    StatusCode.InternalServerError -> {
                        emit(
                            Resource.error("InternalServerError", null)
                        )
                    }
                    StatusCode.BadGateway -> {
                        emit(
                            Resource.error("BadGateway", null)
                        )
                    }
                    else -> {
                        emit(
                            Resource.error("Error: ${statusCode}", null)
                        )
                    }
                }
            }
            .onException {
                emit(Resource.error("$exception", null))
            }
    }

    override suspend fun requestBooking(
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
        requestTimeslot: List<EAPRequestTimeslot>,
        sessionDeliveryType: String,
        tzOffset: Long
    ): Flow<Resource<Pair<EAPRequestBooking, List<FormErrorsModel>>>> = flow {
        emit(Resource.loading())
        val jsonObject = JSONObject()

        // Keys are numbered from 1, so index 0 becomes timeslot_1_date and timeslot_1_start_time.
        // An empty list adds no timeslot keys.
        requestTimeslot.forEachIndexed { index, slot ->
            jsonObject.put("timeslot_${index + 1}_date", slot.timeslotDate)
            jsonObject.put("timeslot_${index + 1}_start_time", slot.timeslotStartTime)
        }

        jsonObject.put("session_delivery_type", sessionDeliveryType)
        jsonObject.put("user_id", userId)
        jsonObject.put("therapist_id", therapistId)
        jsonObject.put("topic_ids", topicIds.joinToString(","){it.toString()})
        jsonObject.put("selected_currency_code", selectedCurrencyCode)
        jsonObject.put("name", name)
        jsonObject.put("email", email)
        jsonObject.put("reason", reason)
        jsonObject.put("current_location", currentLocation)
        // A null birth month or year omits age_month or age_year from the body, because
        // JSONObject.put with a null value drops the key.
        jsonObject.put("age_month", birthMonth)
        jsonObject.put("age_year", birthYear)
        jsonObject.put("tz_offset", tzOffset)
        val body = jsonObject.toRequestBody()

        val apiResponse = service.requestBooking(body)

        apiResponse.onSuccess {
            val eapResponse = data
            if(eapResponse.success == false) {
                emit(
                    Resource.error(eapResponse.error?.message ?: "", null)
                )
            } else {
                // Form errors are always an empty list here. Server-side failures arrive through
                // the error branch instead.
                emit(
                    Resource.success(Pair(eapResponse.data, emptyList()))
                )
            }
        }
            .onError {
                when (statusCode) {
                    StatusCode.InternalServerError -> {
                        emit(
                            Resource.error("InternalServerError", null)
                        )
                    }
                    StatusCode.BadGateway -> {
                        emit(
                            Resource.error("BadGateway", null)
                        )
                    }
                    else -> {
                        emit(
                            Resource.error("Error: ${statusCode}", null)
                        )
                    }
                }
            }
            .onException {
                emit(Resource.error("$exception", null))
            }
    }
}
