/*
 * Decodes a topic's id and name from JSON and converts them into the domain topic model.
 */
package com.dravinix.data.models.eap

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.eap.RequestTopicModel
import kotlinx.serialization.Serializable

@Serializable
data class RequestTopicDto(
    var id: Int,
    var name: String
) : Mapper<RequestTopicDto, RequestTopicModel> {
    /**
     * Arguments are passed by position, so RequestTopicModel's constructor must take id first,
     * then name.
     */
    override suspend fun map() = RequestTopicModel(
        id, name
    )
}
