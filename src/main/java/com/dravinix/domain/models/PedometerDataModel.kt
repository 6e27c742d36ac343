/*
 * Holds a step count for a time window, read from snake_case JSON keys.
 */
package com.dravinix.domain.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode to a zero count and zero Long bounds.
 */
@Serializable
data class PedometerDataModel(
    @SerialName("step_count")
    val stepCount: Int = 0,
    @SerialName("start_dt_utc") val startDtUTC: Long = 0L,
    @SerialName("end_dt_utc") val endDtUTC: Long = 0L
)
