package com.dravinix.data.sources.remote.app

import com.dravinix.data.common.toRequestBody
import com.dravinix.data.models.response.eap.BookingConfirmationResponse
import com.dravinix.data.models.response.eap.EAPValidationResponse
import com.dravinix.data.sources.services.AppService
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.models.eap.EAPBookingConfirmationPayment
import com.dravinix.domain.models.eap.screen.EAPBookingConfirmationScreen
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.StatusCode
import com.skydoves.sandwich.onError
import com.skydoves.sandwich.onException
import com.skydoves.sandwich.onSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class AppDataRemoteRepositoryImpl(
    internal val service: AppService
) : AppDataRemoteRepository {
    /**
     * A null skipAssessment counts as false.
     */
    override suspend fun eapValidation(userId: String): Boolean {
        val response: EAPValidationResponse = service.eapValidation(userId);
        return response.skipAssessment == true;
    }

    override suspend fun getBookingConfirmation(
        userId: String,
        timezone: String,
        bookingId: Int?,
        therapistId: Int,
        dateSelected: String,
        timeslotId: String,
        topicIds: List<Int>,
        selectedCurrencyCode: String,
        tzOffset: Long,
        frequency: String?,
    ): Flow<Resource<EAPBookingConfirmationScreen>> {
        // Emits loading first, then one success or error, because the response is exactly one of
        // success, error or exception.
        return flow {
            emit(Resource.loading());
            val jsonObject = JSONObject();
            // When frequency is null the key is left out rather than sent as null.
            if (frequency != null) jsonObject.put("multiple_sessions_frequency", frequency);
            jsonObject.put("user_id", userId);
            jsonObject.put("timezone", timezone);
            if (bookingId != null) {
                jsonObject.put("booking_id", bookingId);
            }
            jsonObject.put("therapist_id", therapistId);
            jsonObject.put("date_selected", dateSelected);
            jsonObject.put("timeslot_id", timeslotId);
            // Topic ids go as one comma-joined string, not a JSON array: [3, 7] becomes "3,7".
            jsonObject.put("topic_ids", topicIds.joinToString(",") { "$it" });
            jsonObject.put("selected_currency_code", selectedCurrencyCode);
            jsonObject.put("tz_offset", tzOffset);
            val request = jsonObject.toRequestBody();
            val response: ApiResponse<BookingConfirmationResponse> = service.getBookingSummary(
                request = request
            )
            response.onSuccess {
                // A 2xx reply can still carry success == false; only that case is turned into an
                // error, so a null flag counts as success.
                if (data.success == false) {
                    // The let runs even when the message is null, so a missing message gives an
                    // error with an empty text.
                    data.error?.message.let {
                        emit(Resource.error(it ?: "", null))
                    }
                } else {
                    emit(Resource.success(data.data))
                }
            }
            response.onError {
                when (statusCode) {
                    StatusCode.InternalServerError -> {
                        // The label is needed because inside this block `this` is the failure
                        // response, not the flow collector.
                        this@flow.emit(Resource.error("InternalServerError", null))
                    }

                    StatusCode.BadGateway -> {
                        this@flow.emit(Resource.error("BadGateway", null))
                    }

                    else ->
                        this@flow.emit(Resource.error("Error: ${statusCode}", null))
                }
            }
            response.onException {
                this@flow.emit(Resource.error("${exception}", null))
            }
        }
    }

    override suspend fun submitBookingConfirmation(
        userId: String,
        timezone: String,
        therapistId: Int,
        dateSelected: String,
        timeslotId: String,
        topicIds: List<Int>,
        selectedCurrencyCode: String,
        name: String,
        email: String,
        reason: String,
        currentLocation: String,
        birthMonth: Int?,
        birthYear: Int?,
        tzOffset: Long,
        frequency: String?,
        duration: Int,
    ): Flow<Resource<EAPBookingConfirmationPayment>> {
        return flow {
            emit(Resource.loading());
            val jsonObject = JSONObject();
            if (frequency != null) jsonObject.put("multiple_sessions_frequency", frequency);
            jsonObject.put("user_id", userId);
            jsonObject.put("timezone", timezone);
            jsonObject.put("therapist_id", therapistId);
            jsonObject.put("duration", duration);
            jsonObject.put("date_selected", dateSelected);
            jsonObject.put("timeslot_id", timeslotId);
            jsonObject.put("topic_ids", topicIds.joinToString(",") { "$it" });
            // An empty currency code is left out here, while getBookingConfirmation always sends
            // it.
            if (selectedCurrencyCode.isNotEmpty()) {
                jsonObject.put("selected_currency_code", selectedCurrencyCode);
            }
            jsonObject.put("name", name);
            jsonObject.put("email", email);
            jsonObject.put("reason", reason);
            jsonObject.put("current_location", currentLocation);
            // With org.json, putting a null value removes the key, so a null birth month or year
            // is left out.
            jsonObject.put("birth_month", birthMonth);
            jsonObject.put("birth_year", birthYear);
            jsonObject.put("tz_offset", tzOffset);
            val request = jsonObject.toRequestBody();
            val response = service.submitBooking(
                request = request
            );
            // Unlike getBookingConfirmation, the body's success flag is not checked here.
            response.onSuccess {
                emit(Resource.success(data.data));
            }
            response.onError {
                when (statusCode) {
                    StatusCode.InternalServerError -> {
                        this@flow.emit(Resource.error("InternalServerError", null))
                    }

                    StatusCode.BadGateway -> {
                        this@flow.emit(Resource.error("BadGateway", null))
                    }

                    else ->
                        this@flow.emit(Resource.error("Error: ${statusCode}", null))
                }
            }
            response.onException {
                this@flow.emit(Resource.error("${exception}", null))
            }
        }
    }
}
