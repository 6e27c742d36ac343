/*
 * Holds one sleep classification reading for kotlinx serialization, mapping snake_case keys to
 * properties; absent keys take defaults, with motion and light set to -1.
 */
package com.dravinix.domain.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SleepClassifyDataModel(
    @SerialName("hash_code") val hashCode: String = "",
    @SerialName("data_type")val dataType: String = "",
    val motion: Int = -1,
    val light: Int = -1,
    val confidence: Int = 0,
    @SerialName("datetime_utc") val dateTimeUTC: Long = 0,
)
