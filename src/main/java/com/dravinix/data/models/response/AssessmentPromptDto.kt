/*
 * Reads a quiz reference id from the quiz_ref_id key and maps it to the domain prompt model.
 */
package com.dravinix.data.models.response

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.AssessmentPromptModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AssessmentPromptDto(
    @SerialName("quiz_ref_id")
    var quizRefId: String? = null,
) : Mapper<AssessmentPromptDto, AssessmentPromptModel> {

    override suspend fun map(): AssessmentPromptModel {
        // A missing id becomes an empty string, so the model never receives null.
        return AssessmentPromptModel(
            quizRefId = quizRefId.orEmpty()
        )
    }
}
