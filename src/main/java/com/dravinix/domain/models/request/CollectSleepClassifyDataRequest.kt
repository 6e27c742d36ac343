/*
 * Bundles a user and device description with a list of sleep classification samples into one
 * serializable request body, with snake_case JSON keys.
 */
package com.dravinix.domain.models.request

import com.dravinix.domain.models.SleepClassifyDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding tolerates missing keys; only data is a var, so the sample
 * list can be replaced after construction.
 */
@Serializable
data class CollectSleepClassifyDataRequest(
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

    var data: List<SleepClassifyDataModel> = emptyList()
)
