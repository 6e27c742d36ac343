package com.dravinix.data.models.eap

import kotlinx.serialization.Serializable

/** One booked session in the upcoming-sessions list ("items"); copied field by field into UpcomingSessionModel. */
@Serializable
data class UpcomingSessionDto(
    var id: Int? = 0,
    var date: String? = "",
    var time: String? = ""
)
