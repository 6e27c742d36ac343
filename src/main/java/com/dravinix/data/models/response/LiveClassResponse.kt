/*
 * Decodes a data payload and success flag; absent JSON keys become DataDto() and false.
 */
package com.dravinix.data.models.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LiveClassResponse(
    @SerialName("data")
    var data: DataDto? = DataDto(),
    @SerialName("success")
    var success: Boolean? = false
)
