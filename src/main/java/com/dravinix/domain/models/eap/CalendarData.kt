/*
 * Holds an event's text fields, which can be passed as an Android Parcelable or serialized with
 * kotlinx.serialization.
 */
package com.dravinix.domain.models.eap

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Description and end_datetime default to empty strings, and the other fields default to null.
 */
@Parcelize
@Serializable
data class CalendarData(
    var description: String? = "",
    var end_datetime: String? = "",
    var location: String? = null,
    var start_datetime: String? = null,
    var title: String? = null
) : Parcelable
