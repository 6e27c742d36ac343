/*
 * Serializable request body that pairs user and device metadata with accelerometer samples,
 * mapping properties to snake_case JSON keys.
 */
package com.dravinix.domain.models.request

import com.dravinix.domain.models.AccelerometerDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON omitting any key still decodes; data alone is var, letting
 * the sample list be replaced after construction.
 */
@Serializable
data class CollectAccelerometerDataRequest(
    @SerialName("user_id")
    val userId: String = "",
    val os: String = "",
    @SerialName("os_name")
    val osName: String = "",
    @SerialName("device_model")
    val deviceModel: String = "",
    @SerialName("device_manufacturer")
    val deviceManufacturer: String = "",
    @SerialName("device_uuid")
    val deviceUUID: String = "",
    @SerialName("tz_offset")
    val tzOffset: Long = 0L,
    var data: List<AccelerometerDataModel> = emptyList()
)
