/*
 * Models a serialized response holding a channel URL and success flag.
 */
package com.dravinix.domain.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing JSON keys fall back to these defaults.
 */
@Serializable
data class CreateTicketModel(
    @SerialName("channel_url") var channelUrl : String? = ""
    , @SerialName("success") var success : Boolean? = false
)
