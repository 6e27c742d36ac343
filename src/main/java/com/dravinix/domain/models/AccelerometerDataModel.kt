/*
 * Holds one accelerometer reading, serialized with its timestamp under the datetime_utc key; every
 * field defaults to zero.
 */
package com.dravinix.domain.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccelerometerDataModel(
    val x: Float = 0f,
    val y: Float = 0f,
    val z: Float = 0f,

    @SerialName("datetime_utc")
    val datetimeUTC: Long = 0L,
)
