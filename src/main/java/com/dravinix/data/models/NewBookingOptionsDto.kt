/*
 * Holds booking options for a new booking as serialized data and turns them into the domain
 * NewBookingOptions through map.
 */
package com.dravinix.data.models

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.eap.NewBookingOptions
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property reads the key in its SerialName; a missing key takes the default shown, so an
 * absent skip_assessment becomes false.
 */
@Serializable
data class NewBookingOptionsDto(
    @SerialName("is_selected_provider")
    val isSelectedProvider: Boolean? = null,
    @SerialName("selected_topic_ids")
    val selectedTopicIds: String? = "",
    @SerialName("skip_assessment")
    val skipAssessment: Boolean = false,
    @SerialName("session_delivery_type")
    val sessionType: String? = "virtual",
    @SerialName("session_type")
    val sessionTopicType: String? = "individual",
    @SerialName("enable_multiple_bookings")
    val enableMultipleBookings: Boolean?=null,
    @SerialName("multiple_session_count")
    val multipleSessionCount: Int? = null,
    @SerialName("first_booking")
    val isFirstBooking: Boolean? = null,


    ):Mapper<NewBookingOptionsDto, NewBookingOptions> {


    /**
     * An explicit null can still reach the two session strings, so the elvis fallbacks restore
     * "virtual" and "individual"; other fields pass through unchanged, nulls included.
     */
    override suspend fun map(): NewBookingOptions = NewBookingOptions(
        isSelectedProvider = isSelectedProvider,
        selectedTopicIds = selectedTopicIds,
        skipAssessment = skipAssessment,
        sessionType = sessionType ?:"virtual",
        sessionTopicType = sessionTopicType?:"individual",
        enableMultipleBookings = enableMultipleBookings,
        multipleSessionCount = multipleSessionCount,
        isFirstBooking = isFirstBooking
    )
}
