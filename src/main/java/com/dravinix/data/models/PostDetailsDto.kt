/*
 * Turns a serialized post details payload into the domain PostDetailsModel. The map call replaces
 * each null top-level field with an empty string, zero, false or an empty list, and converts poll
 * options through the private extension helpers below.
 */
package com.dravinix.data.models

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.circles.PostDetailsModel
import com.dravinix.domain.models.circles.poll.PollOption
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys missing from the JSON take the defaults declared here, while explicit JSON nulls stay null
 * until map applies its own fallbacks.
 */
@Serializable
data class PostDetailsDto(
    var description: String? = "",

    @SerialName("image_url")
    var imageUrl: String? = "",

    @SerialName("link_preview")
    var linkPreview: String? = "",

    @SerialName("poll_options")
    var pollOptions: List<PollOptionDto>? = null,

    @SerialName("total_votes")
    var totalVotes: Int? = 0,

    @SerialName("class_id")
    var classId: Int? = 0,

    @SerialName("is_registered")
    var isRegistered: Boolean? = false,
) : Mapper<PostDetailsDto, PostDetailsModel> {

    override suspend fun map(): PostDetailsModel {
        return PostDetailsModel(
            description = description ?: "",
            imageUrl = imageUrl ?: "",
            linkPreview = linkPreview ?: "",
            classId = classId ?: 0,
            pollOptions = pollOptions?.toPollOptions() ?: emptyList(),
            totalVotes = totalVotes ?: 0,
            isRegistered = isRegistered ?: false
        )
    }

    /**
     * Keeps the order and size of the list, with one PollOption per DTO.
     */
    private fun List<PollOptionDto>.toPollOptions(): List<PollOption> {
        return this.map { it.toPollOption() }
    }

    private fun PollOptionDto.toPollOption(): PollOption {
        // The isSelected value is passed through unchanged, unlike the other option fields, which
        // fall back to 0 or an empty string.
        return PollOption(
            optionId = this.optionId ?: 0,
            option = this.option ?: "",
            voteCount = this.voteCount ?: 0,
            isSelected = this.isSelected
        )
    }

}
