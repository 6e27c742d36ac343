/*
 * Holds one sleep segment with a status and UTC start and end values; @SerialName maps snake_case
 * keys, and absent keys take defaults.
 */
package com.dravinix.domain.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SleepSegmentDataModel(
    @SerialName("hash_code") val hashCode: String = "",
    @SerialName("data_type")val dataType: String = "",
    val status: Int = -1,
    @SerialName("start_dt_utc") val startDtUTC: Long = 0,
    @SerialName("end_dt_utc") val endDtUTC: Long = 0
)
