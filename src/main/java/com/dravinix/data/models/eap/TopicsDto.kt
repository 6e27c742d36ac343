package com.dravinix.data.models.eap

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.eap.EAPTopic
import com.dravinix.domain.models.eap.screen.TopicsResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The topics a booking can be about ("data" of the topics answer), individual and group ones. */
@Serializable
data class TopicsDto(
    var topics: List<EAPTopic>? = emptyList(),
    @SerialName("group_topics")
    var groupTopics: List<EAPTopic>? = emptyList()
) : Mapper<TopicsDto, TopicsResponse> {
    override suspend fun map(): TopicsResponse = TopicsResponse(topics = topics, groupTopics = groupTopics)
}
