/*
 * Holds a decoded topic list reply, pairing a TopicsDto payload with a success flag.
 */
package com.dravinix.data.models.response.eap

import com.dravinix.data.models.eap.TopicsDto
import kotlinx.serialization.Serializable

/**
 * Fields missing from the input decode to an empty TopicsDto and false, not null.
 */
@Serializable
data class TopicListResponse(
    var data: TopicsDto? = TopicsDto(),
    val success: Boolean? = false
)
