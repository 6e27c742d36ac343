/*
 * Carries the user, device and time-zone details that go with a list of sleep segments, as one
 * request body that kotlinx.serialization turns into JSON.
 */
package com.dravinix.domain.models.request

import com.dravinix.domain.models.SleepSegmentDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CollectSleepSegmentDataRequest(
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
    val tzOffset: Long = 0,

    var data: List<SleepSegmentDataModel> = emptyList()
)
