/*
 * Carries a user's device details, timezone offset and a list of pedometer readings as one
 * kotlinx-serialized payload, with snake_case wire keys set through @SerialName.
 */
package com.dravinix.domain.models.request

import com.dravinix.domain.models.PedometerDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding accepts absent keys, which become an empty string, 0
 * or an empty list.
 */
@Serializable
data class CollectPedometerDataRequest(
    @SerialName("user_id") val userId: String = "",
    val os: String = "",
    @SerialName("os_name") val osName: String = "",
    @SerialName("device_model") val deviceModel: String = "",
    @SerialName("device_manufacturer") val deviceManufacturer: String = "",
    @SerialName("device_uuid") val deviceUUID: String = "",
    @SerialName("tz_offset") val tzOffset: Long = 0L,
    val data: List<PedometerDataModel> = emptyList()
)
