/*
 * Decodes a topics response and converts it into the domain model, mapping each topic DTO in turn.
 */
package com.dravinix.data.models.eap

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.eap.RequestTopicResponseModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing "selected_id" leaves selectedId null, but "topics" has no default, so input without it
 * fails to decode.
 */
@Serializable
data class RequestTopicResponseDto(
    @SerialName("selected_id")
    var selectedId: Int? = null,
    var topics: List<RequestTopicDto>
) : Mapper<RequestTopicResponseDto, RequestTopicResponseModel> {

    override suspend fun map(): RequestTopicResponseModel {
       return RequestTopicResponseModel(
           selectedId,
           topics.map { it.map() }.toMutableList()
       )
    }
}
