/*
 * Parses the has_joined_challenge setting from JSON and maps it to a domain
 * IndividualChallengeModel whose flag is never null.
 */
package com.dravinix.data.models.setting

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.setting.IndividualChallengeModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IndividualChallengeDto(
    @SerialName("has_joined_challenge")
    val hasJoinedChallenge: Boolean? = false
) : Mapper<IndividualChallengeDto, IndividualChallengeModel> {
    /**
     * A missing key falls back to the default and an explicit null is coerced here, so both yield
     * false, meaning not joined.
     */
    override suspend fun map(): IndividualChallengeModel {
        return IndividualChallengeModel(
            hasJoinedChallenge = hasJoinedChallenge ?: false
        )
    }
}
