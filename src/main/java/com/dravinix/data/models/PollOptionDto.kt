/*
 * Deserializes one poll option from snake_case JSON and converts it to the domain PollOption.
 */
package com.dravinix.data.models

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.circles.poll.PollOption
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PollOptionDto(
    @SerialName("is_selected")
    var isSelected: Boolean? = false,
    var option: String? = "",
    @SerialName("option_id")
    var optionId: Int? = 0,
    @SerialName("vote_count")
    var voteCount: Int? = 0
) : Mapper<PollOptionDto, PollOption> {
    override suspend fun map(): PollOption {
        // Null id, text and count become 0 or an empty string, but isSelected passes through
        // unchanged and can stay null.
        return PollOption(optionId ?: 0, option ?: "", voteCount ?: 0, isSelected)
    }
}
